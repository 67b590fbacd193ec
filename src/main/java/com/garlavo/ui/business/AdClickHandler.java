/*
 * Turns a tapped advertisement into a screen launch, for two ad types, MyAdModle and Ad. Both
 * methods decide by linktype and start one activity or none. The id goes under the extra keys the
 * detail screens read: company_id_extra, job_ids or news_id, or the address under web_url.
 */
package com.garlavo.ui.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.MyAdModle;

/**
 * Stateless. Both methods are static and need a Context that can start activities and a non-null
 * ad.
 */
public class AdClickHandler {


    public static final String SP_AD_ID = "ad_id";
    public static final String SP_AD_SRC = "ad_src";
    public static final String SP_AD_LINKTYPE = "ad_linktype";
    public static final String SP_AD_PAGE = "ad_page";

    /**
     * linktype 1 opens a company, 2 a job, 3 a news item or a web page. Any other value does
     * nothing. mAdModle must not be null.
     */
    public static void handleClick(Context mContext, MyAdModle mAdModle) {
        // The three linktype checks are separate ifs, but their values exclude each other, so at
        // most one branch runs. For example, linktype 2 skips 1 and 3 and opens the job screen
        // with extra job_ids.
        if (mAdModle.getLinktype() == 1) {
            Intent it = new Intent(mContext, CompanyDetailActivity.class);
            it.putExtra("company_id_extra", mAdModle.getId());
            mContext.startActivity(it);
        }
        if (mAdModle.getLinktype() == 2) {
            Intent it = new Intent(mContext, JobDetailActivity.class);
            it.putExtra("job_ids", mAdModle.getId());
            mContext.startActivity(it);
        }

        if (mAdModle.getLinktype() == 3) {
            // For linktype 3, an empty page means the id is a news id. Otherwise page is the
            // address to load.
            if(TextUtils.isEmpty(mAdModle.getPage())){
                //资讯
                Intent it = new Intent(mContext, NewsWebActivity.class);
                it.putExtra("news_id", mAdModle.getId());
                mContext.startActivity(it);
            }else if(!TextUtils.isEmpty(mAdModle.getPage())){
                //地址
                Intent mIntent = new Intent(mContext, MyWebActivity.class);
                mIntent.putExtra("web_url", mAdModle.getPage());
                mContext.startActivity(mIntent);
            }
        }
    }

    /**
     * linktype 3 opens a web page only when the link starts with "http", so 3 with another link
     * does nothing.
     */
    public static void handleClick(Context mContext, Ad mAdModle) {
        // The emptiness check comes before startsWith, so a null or empty link is rejected before
        // startsWith is ever called on it.
        if(mAdModle.getLinktype() == 3 && !TextUtils.isEmpty(mAdModle.getLink()) &&mAdModle.getLink().startsWith("http")){
            Intent mIntents = new Intent(mContext, MyWebActivity.class);
            mIntents.putExtra("web_url", mAdModle.getLink());
            mContext.startActivity(mIntents);
        }

        // Every ad reaches this check because the web branch above does not return. Linktypes 1
        // and 2 never match that branch, so no ad starts two screens.
        if (mAdModle.getLinktype() == 1) {
            Intent it = new Intent(mContext, CompanyDetailActivity.class);
            // The id is turned into a String so the receiving screens get the same extra type
            // under the same key as in handleClick(Context, MyAdModle).
            it.putExtra("company_id_extra", String.valueOf(mAdModle.getId()));
            mContext.startActivity(it);
        }
        if (mAdModle.getLinktype() == 2) {
            Intent it = new Intent(mContext, JobDetailActivity.class);
            // Uses the same String conversion as the company branch, under the job_ids key that
            // the MyAdModle version also uses.
            it.putExtra("job_ids", String.valueOf(mAdModle.getId()));
            mContext.startActivity(it);
        }
    }
}
