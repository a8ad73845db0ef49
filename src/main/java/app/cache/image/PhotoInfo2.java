package app.cache.image;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.util.StringKeys;

import runtime.jvm.internal.DefaultConstructorMarker;
import runtime.jvm.internal.Intrinsics;

public final class PhotoInfo2 implements Parcelable {
    public static final PhotoInfoCreator CREATOR = new PhotoInfoCreator(null);

    public String title;
    public String album;
    public String artist;
    public final String displayName;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getUri() {
        return this.uri;
    }

    // Read as a carousel item (ImageCarouselDialog, ImageViewHolder): its values in the order the list parser
    // hands them over (id, image, link, then the text).
    public final String getId() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.album;
    }

    public final String getLink() {
        return this.artist;
    }

    public final String getDescription() {
        return this.displayName;
    }



    public final String mimeType;


    public String uri;

    public PhotoInfo2(String title, String albumm, String artist, String displayname, String mimetype, String uri) {
        this.title=title;
        this.album=albumm;
        this.artist=artist;
        this.displayName=displayname;
        this.mimeType=mimetype;
        this.uri =uri;
    }
    public PhotoInfo2(Parcel in) {
        this(
            in.readString(), // title
            in.readString(), // album
            in.readString(), // artist
                in.readString(), // displayName

                in.readString(), // mimeType
                in.readString()  // uri
        );
    }


    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.album);
        dest.writeString(this.artist);
        dest.writeString(this.displayName);

        dest.writeString(this.mimeType);
        dest.writeString(this.uri);



    }

    public static final class PhotoInfoCreator implements Creator<PhotoInfo2> {
        public PhotoInfoCreator() {
        }


        public PhotoInfo2 createFromParcel(Parcel source) {
            return new PhotoInfo2(source);
        }

        public PhotoInfo2[] newArray(int size) {
            return new PhotoInfo2[size];
        }

        public PhotoInfoCreator(DefaultConstructorMarker marker) {
            this();
        }
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringKeys.decode(""));
        sb.append(this.title);
        sb.append(StringKeys.decode(""));
        sb.append(this.album);
        sb.append(StringKeys.decode(""));
        sb.append(this.artist);
        sb.append(StringKeys.decode(""));
        sb.append(this.title);
        sb.append(StringKeys.decode(""));
        sb.append(this.displayName);
        sb.append(StringKeys.decode(""));
        sb.append(this.mimeType);
        sb.append(StringKeys.decode(""));
        sb.append(this.uri);
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhotoInfo2) {
                PhotoInfo2 photoInfo = (PhotoInfo2) other;
                if (!Intrinsics.areEqual(this.title, photoInfo.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.album, photoInfo.album)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.artist, photoInfo.artist)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.displayName, photoInfo.displayName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mimeType, photoInfo.mimeType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.uri, photoInfo.uri)) {
                    return false;
                }

            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.album;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.artist;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.displayName;
        result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.mimeType;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.uri;
        return result + (str6 != null ? str6.hashCode() : 0);
    }
}
