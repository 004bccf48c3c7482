/*
 * Holds a text chat message: raw text, forwarded text, an at-info JSON string, server and local
 * translations, the mentioned users, and the URLs found in the text. createWithAt and create build
 * content from typed text and mention maps, and fromJson builds it from a JSON string; both paths
 * derive the URL list from the content. getDisplayText prefers the local translation, then the
 * server translation, then the original text. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil;
import com.melvavel.jimsdk.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgTextContent extends MsgBaseContent implements Parcelable {
	private String mContent;
	private String mForwardContent;
	private String mAtInfo;
	private String translate;
	private String translateLocal;

	/**
	 * Filled by fromJson from the at-info JSON or set by the mention helper; it can stay null, for
	 * example when there are no mentions.
	 */
	private List<AtUser> mAtUsers;
	private List<String> mUrls;

	public List<String> getUrls() {
		return mUrls;
	}

	public void setUrls(List<String> mUrls) {
		this.mUrls = mUrls;
	}

	public List<AtUser> getAtUsers() {
		return mAtUsers;
	}

	public void setAtUsers(List<AtUser> atUserInfos) {
		this.mAtUsers = atUserInfos;
	}

	/**
	 * Never returns null, so callers such as the URL extraction in createWithAt get an empty
	 * string instead.
	 */
	public String getContent() {
		return null == mContent ? "" : mContent;
	}

	public void setContent(String content) {
		this.mContent = content;
	}

	public String getAtInfo() {
		return null == mAtInfo ? "" : mAtInfo;
	}

	public void setAtInfo(String atInfo) {
		this.mAtInfo = atInfo;
	}

	/**
	 * A non-empty server translation wins and the local one is ignored; otherwise every double
	 * quote is stripped from the content, e.g. say "hi" becomes say hi.
	 */
	public String getPlainText() {
		if (!TextUtils.isEmpty(translate)) {
			return translate;
		}
		return TextUtils.isEmpty(mContent) ? "" : mContent.replaceAll("\"", "");
	}

	public String getTranslate() {
		return translate == null ? "" : translate;
	}

	public void setTranslate(String translate) {
		this.translate = translate;
	}

	public String getTranslateLocal() {
		return translateLocal;
	}

	public void setTranslateLocal(String translateLocal) {
		this.translateLocal = translateLocal;
	}

	/**
	 * Prefers the local translation; can return null or empty when neither translation is set.
	 */
	public String getTranslatedText() {
		if (!TextUtils.isEmpty(translateLocal)) {
			return translateLocal;
		}
		return translate;
	}

	/**
	 * Example: translateLocal empty, translate "Bonjour", content "Hello" gives "Bonjour"; with
	 * all three null it returns null.
	 */
	public String getDisplayText() {
		if (!TextUtils.isEmpty(translateLocal)) {
			return translateLocal;
		}
		if (!TextUtils.isEmpty(translate)) {
			return translate;
		}
		return mContent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.mContent);
		dest.writeString(this.mForwardContent);
		dest.writeString(this.mAtInfo);
		dest.writeString(this.translate);
		dest.writeString(this.translateLocal);

		// A null list is written as a -1 count, and createTypedArrayList then returns null, so
		// null survives the round trip.
		dest.writeTypedList(this.mAtUsers);
		dest.writeStringList(this.mUrls);
	}

	public MsgTextContent() {
		super();
	}

	public MsgTextContent(Parcel in) {
		super(in);
		this.mContent = in.readString();
		this.mForwardContent = in.readString();
		this.mAtInfo = in.readString();
		this.translate = in.readString();
		this.translateLocal = in.readString();

		this.mAtUsers = in.createTypedArrayList(AtUser.CREATOR);
		this.mUrls = in.createStringArrayList();
	}

	public static final Creator<MsgTextContent> CREATOR = new Creator<MsgTextContent>() {
		@Override
		public MsgTextContent createFromParcel(Parcel source) {
			return new MsgTextContent(source);
		}

		@Override
		public MsgTextContent[] newArray(int size) {
			return new MsgTextContent[size];
		}
	};

	@Override
	public String getDisplayPath() {
		return null;
	}

	@Override
	public String getPreviewPath() {
		return null;
	}

	@Override
	public String getSourcePath() {
		return null;
	}

	@Override
	public String getQuoteText() {
		// Returns the raw content, which may be null, unlike getContent.
		return mContent;
	}

	public static MsgTextContent createWithAt(String text, ArrayList<HashMap<String, Object>> atUsers, String translate) {
		MsgTextContent content = new MsgTextContent();
		// With mentions, the helper fills the content and at-info; otherwise at-info becomes "{}",
		// which fromJson treats as no mentions because its length is not above 2.
		if ((null != atUsers) && (!atUsers.isEmpty())) {
			AtMessageExtUtil.fillAtContent(content, text, atUsers);
		} else {
			content.setAtInfo("{}");
			content.setContent(text);
		}

		// An empty translation is ignored, so translate stays null.
		if (!TextUtils.isEmpty(translate)) {
			content.setTranslate(translate);
		}

		// Uses getContent so that null text is passed as an empty string.
		content.setUrls(StringUtils.extractUrls(content.getContent()));

		return content;
	}

	public static MsgTextContent create(String content, ArrayList<HashMap<String, Object>> atUsers) {
		return createWithAt(content, atUsers, null);
	}

	@Override
	public String toString() {
		return "MsgTextContent{" +
				"mContent='" + mContent + '\'' +
				"mForwardContent='" + mForwardContent + '\'' +
				", mAtInfo='" + mAtInfo + '\'' +
				", translate='" + translate + '\'' +
				", translateLocal='" + translateLocal + '\'' +
				", mAtUsers=" + mAtUsers +
				", mUrls=" + mUrls +
				'}';
	}

	public static MsgTextContent fromJson(String text) {
		// Gson matches JSON keys to field names, so keys must be named like mContent and mAtInfo.
		MsgTextContent content = new Gson().fromJson(text, MsgTextContent.class);

		// at info is a JSON object mapping user id to nickname; "{}" means none
		if (content.getAtInfo().length() > 2) {
			// The list is set even when parsing fails partway: a value that is not a primitive
			// makes getAsString throw, so entries before it are kept and later ones dropped.
			List<AtUser> userList = new ArrayList<>();
			try {
				JsonObject jsonObject = new Gson().fromJson(content.getAtInfo(), JsonObject.class);
				for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
					String userId = entry.getKey();
					String userNick = entry.getValue().getAsString();
					userList.add(new AtUser(userId, userNick));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			content.setAtUsers(userList);
		}

		// URLs are always re-derived from the content, replacing any mUrls the JSON held.
		content.setUrls(StringUtils.extractUrls(content.getContent()));

		return content;
	}
}
