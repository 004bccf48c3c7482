/*
 * Holds one step of a network check: a type code, a title, a progress state, a close flag and a
 * list of (message, passed) results. allSuccess and hasSuccess summarise that list; on an empty
 * list allSuccess returns true and hasSuccess returns false. The result list is transient and is
 * written and read by hand in writeObject and readObject, because android.util.Pair does not
 * implement Serializable.
 */
package com.melvavel.base.entity;

import android.util.Pair;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkDetectionEntity implements Serializable {
    /**
     * 没开始
     */
    public static final int STATE_NONE = 0;
    /**
     * 检测中
     */
    public static final int STATE_CHECKING = STATE_NONE + 1;
    /**
     * 检测成功
     */
    public static final int STATE_SUCCESS = STATE_NONE + 2;
    /**
     * 失败
     */
    public static final int STATE_FAIL = STATE_NONE + 3;
    /**
     * Type codes run from 1 to 4, while the state codes above run from 0 to 3.
     */
    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_DNS = TYPE_NETWORK + 1;
    public static final int TYPE_NAV = TYPE_NETWORK + 2;
    public static final int TYPE_SERVER = TYPE_NETWORK + 3;
    private String title;
    private int state;
    private int type;
    private boolean isClose;
    /**
     * Kept out of default serialization; its contents travel through writeObject and readObject
     * instead.
     */
    private transient List<Pair<String, Boolean>> contentList = new ArrayList<>();

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean allSuccess() {
        for (Pair<String, Boolean> pair : contentList) {
            // pair.second is unboxed, so a pair holding a null Boolean throws NullPointerException
            // here and in hasSuccess.
            if (!pair.second) {
                return false;
            }
        }
        return true;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public void addContent(Pair<String, Boolean> pair) {
        contentList.add(pair);
    }

    public void clearContent() {
        contentList.clear();
    }

    public boolean hasSuccess() {
        for (Pair<String, Boolean> pair : contentList) {
            if (pair.second) {
                return true;
            }
        }
        return false;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isClose() {
        return isClose;
    }

    public NetworkDetectionEntity(int type, String title, int state, boolean close) {
        this.type = type;
        this.title = title;
        this.state = state;
        this.isClose = close;
    }

    /**
     * Returns the live list, so changes a caller makes to it feed straight into allSuccess and
     * hasSuccess.
     */
    public List<Pair<String, Boolean>> getContentList() {
        return contentList;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Writes the count first, then each first and second in turn; readObject must read them
        // back in exactly this order.
        out.writeInt(contentList.size());
        for (Pair<String, Boolean> pair : contentList) {
            out.writeObject(pair.first);
            out.writeObject(pair.second);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // Field initializers do not run during deserialization, so the transient list would be
        // null without being rebuilt here.
        contentList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            contentList.add(new Pair<>((String) in.readObject(), (Boolean) in.readObject()));
        }
    }
}
