/*
 * Lets the user pick a country calling code and returns it to the calling activity. loadPrefixes
 * fills prefixes for the current language type. Typing in the search box narrows the list via
 * filter, and clearing it restores the full list. Tapping a row puts the code in the result intent
 * and finishes. onEvent wires listeners on the adapter that initView creates, so initView must run
 * first.
 */
package com.melvavel.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.login.R;
import com.melvavel.login.adapter.CountryCodeAdapter;
import com.melvavel.login.bean.Prefix;
import com.melvavel.login.databinding.ActivityCountryCodeBinding;
import com.melvavel.login.utils.InternationalizationHelper;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {

    public List<Prefix> prefixes = new ArrayList<>();

    /**
     * Reused result list of filter; it is cleared on each search and handed to the adapter.
     */
    public List<Prefix> filtered = new ArrayList<>();

    /**
     * Language type read once in initView; values 1 and 2 switch name matching to
     * matchesLocalized.
     */
    public int language;
    public CountryCodeAdapter adapter;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);
        mTvCenterTitle.setText(R.string.country_code_page_title);
        language = MultiLanguageUtil.getInstance().getLanguageType();

        adapter = new CountryCodeAdapter(R.layout.item_country);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadPrefixes();
    }

    @Override
    public void onEvent() {
        click(mBinding.btClear,this::clearSearch);

        adapter.setOnItemClickListener(this::onItemClick);

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mBinding.btClear.setVisibility(editable.length()>0? View.VISIBLE:View.INVISIBLE);
                if(editable.length()==0){
                    // An empty box shows the full list again without filtering.
                    adapter.setList(prefixes);
                }else{
                    filter(editable.toString());
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Prefix prefix = adapter.getData().get(i);
        if(prefix !=null){
            Intent intent = new Intent();
            // For prefix 86, "code" is "86" and "show" is "+86".
            intent.putExtra("code",prefix.getPrefix()+"");
            intent.putExtra("show","+"+prefix.getPrefix());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    private void filter(String value){
        filtered.clear();
        // Whitespace-only input leaves filtered empty, so no rows are shown.
        if(!StringUtils.isTrimEmpty(value) ){
            for (Prefix prefix : prefixes) {
                // Digits match by substring, so "8" matches 86 and 380. Names are tried only when
                // the digits fail, and the plain matches check is the fallback for every language.
                if((prefix.getPrefix()+"").contains(value)){
                    filtered.add(prefix);
                }else if(language == 1 && com.melvavel.jimsdk.utils.StringUtils.matchesLocalized(prefix.getEsName(),value)){
                    filtered.add(prefix);
                }else if(language == 2 && com.melvavel.jimsdk.utils.StringUtils.matchesLocalized(prefix.getEsName(),value)){
                    filtered.add(prefix);
                }else if(com.melvavel.jimsdk.utils.StringUtils.matches(prefix.getEsName(),value)){
                    filtered.add(prefix);
                }
            }
        }
        adapter.setList(filtered);
    }

    private void clearSearch(View view){
        // Setting empty text fires afterTextChanged, which hides the button and restores the full
        // list.
        mBinding.etSearch.setText("");
    }

    private void loadPrefixes(){
        List<Prefix> data = InternationalizationHelper.getPrefixList(language);
        prefixes.clear();
        prefixes.addAll(data);
        adapter.setList(prefixes);
    }
}
