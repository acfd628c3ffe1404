/*
 * Immutable record of one radio station. equals compares all five fields, hashCode combines them
 * with the multiply-by-31 chain, and toString prints every field.
 */
package app.ui;

import util.StringUtils;
import W4.Intrinsics;

public final class RadioStation {
    public final String id;
    public final String logoUrl;
    public final String streamUrl;
    public final String title;
    public final String channel;

    public RadioStation(String id, String logoUrl, String streamUrl, String title, String channel) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.streamUrl = streamUrl;
        this.title = title;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioStation)) {
            return false;
        }
        RadioStation radioStation = (RadioStation) obj;
        // The fields are compared in the order id, logoUrl, streamUrl, title and channel, and the
        // first mismatch ends the check.
        return Intrinsics.a(this.id, radioStation.id) && Intrinsics.a(this.logoUrl, radioStation.logoUrl) && Intrinsics.a(this.streamUrl, radioStation.streamUrl) && Intrinsics.a(this.title, radioStation.title) && Intrinsics.a(this.channel, radioStation.channel);
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null check, so hashCode expects a non-null id. The other four
        // fields count as 0 when null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.logoUrl;
        int channelHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.channel;
        if (str4 != null) {
            channelHash = str4.hashCode();
        }
        // For example, when every field except id is null, the result is id.hashCode() times 31 to
        // the fourth power, which is 923521.
        return hashCode4 + channelHash;
    }

    @Override
    public final String toString() {
        // The output has the form RadioStation(id=…, logoUrl=…, streamUrl=…, title=…, channel=…),
        // with the closing parenthesis added by the helper.
        return StringUtils.appendAndToString(new StringBuilder("RadioStation(id=").append(this.id).append(", logoUrl=").append(this.logoUrl)
                .append(", streamUrl=").append(this.streamUrl).append(", title=").append(this.title).append(", channel="), this.channel, ")");
    }
}
