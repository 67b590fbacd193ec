// Stand-in for RongCloud IMLib 5.x io.rong.message.ImageMessage: an image message (local file,
// thumbnail, full-size flag), encoded as JSON.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    /**
     * Only the local file, the thumbnail and the full-size flag are kept; the SDK's ImageMessage
     * also carries the uploaded image's remote URI, which this stub never has.
     */
    private Uri localUri;
    private Uri thumUri;
    private boolean isFull;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            localUri = json.has("localPath") ? Uri.parse(json.getString("localPath")) : null;
            thumUri = json.has("thumUri") ? Uri.parse(json.getString("thumUri")) : null;
            isFull = json.optBoolean("full");
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (localUri != null) {
                json.put("localPath", localUri.toString());
            }
            if (thumUri != null) {
                json.put("thumUri", thumUri.toString());
            }
            json.put("full", isFull);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public void setIsFull(boolean full) {
        isFull = full;
    }

    @Override
    public String toString() {
        return "[图片]";
    }
}
