// Stand-in for RongCloud push 5.x io.rong.push.notification.PushNotificationMessage: a push
// notification's content (target conversation, title, where it came from), as a click broadcast
// carries it.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the conversation type as a String, the target id, title and source, with no public
 * constructor or setters, while the SDK class types the conversation as an enum and also holds the
 * message text and sender.
 */
public class PushNotificationMessage implements Parcelable {

    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN
    }

    private String conversationType;
    private String targetId;
    private String pushTitle;
    private PushSourceType sourceType = PushSourceType.FROM_OFFLINE_MESSAGE;

    protected PushNotificationMessage(Parcel in) {
        conversationType = in.readString();
        targetId = in.readString();
        pushTitle = in.readString();
        sourceType = PushSourceType.values()[in.readInt()];
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType);
        dest.writeString(targetId);
        dest.writeString(pushTitle);
        dest.writeInt(sourceType.ordinal());
    }

    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }
}
