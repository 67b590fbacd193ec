/*
 * Defines a job-card message that the messaging SDK stores and sends. It has a preview text, a
 * JSON extra and optional sender info. encode writes these three as UTF-8 JSON, and the byte
 * constructor reads them back.
 */
package com.garlavo.rongyun.provider;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 职位卡片消息：content 为预览文字，extra 为职位信息 JSON（company_name、job_id、job_name、price、location、edu、exp）
 */
@MessageTag(value = "GL:JobInfoMsg", flag = MessageTag.ISCOUNTED)
public class JobInfoMessage extends MessageContent {
    private String content;
    private String extra;

    public JobInfoMessage() {
    }

    /**
     * Missing content or extra keys decode as "", because optString returns empty strings. A
     * missing "user" object gives parseJsonToUserInfo a null.
     */
    public JobInfoMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            extra = json.optString("extra");
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            // Bytes that are not valid JSON fail here as an IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            // A null content or extra is dropped from the JSON, so after decoding it comes back as
            // "" rather than null.
            json.put("extra", extra);
            // putOpt leaves out "user" when no sender info is attached.
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // This is the preview text, and it is null on a message built with the no-argument
        // constructor until setContent is called.
        return content;
    }
}
