package app.catalog.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.ui.model.parcel.Author;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Product implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    public long id;
    public String name;
    public String subtitle;
    public double price;
    public String sku;
    public String brand;
    public String category;
    public long stock;
    public long updatedAt;
    public String unit;
    public long priority;
    public String code;
    public int minQuantity;
    public int quantity;
    public boolean active;
    public boolean available;
    public long cost;
    public int rank;
    public Author author;
    public String imageUrl;
    public long discount;
    public String note;
    public int size;
    public Object payload;
    public final List<String> tags;
    public Integer version;

    public Product(
            long id,
            String name,
            String subtitle,
            double price,
            String sku,
            String brand,
            String category,
            long stock,
            long updatedAt,
            String unit,
            long priority,
            String code,
            int minQuantity,
            int quantity,
            boolean active,
            boolean available,
            long cost,
            int rank,
            Author author,
            String imageUrl,
            long discount,
            String note,
            int size,
            Object payload,
            List<String> tags
    ) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.price = price;
        this.sku = sku;
        this.brand = brand;
        this.category = category;
        this.stock = stock;
        this.updatedAt = updatedAt;
        this.unit = unit;
        this.priority = priority;
        this.code = code;
        this.minQuantity = minQuantity;
        this.quantity = quantity;
        this.active = active;
        this.available = available;
        this.cost = cost;
        this.rank = rank;
        this.author = author;
        this.imageUrl = imageUrl;
        this.discount = discount;
        this.note = note;
        this.size = size;
        this.payload = payload;
        this.tags = tags;
        this.version = 0;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + id
                + StringKeys.decode("") + available
                + StringKeys.decode("") + name
                + StringKeys.decode("") + subtitle
                + StringKeys.decode("") + price
                + StringKeys.decode("") + sku
                + StringKeys.decode("") + brand
                + StringKeys.decode("") + category
                + StringKeys.decode("") + stock
                + StringKeys.decode("") + updatedAt
                + StringKeys.decode("") + unit
                + StringKeys.decode("") + priority
                + StringKeys.decode("") + code
                + StringKeys.decode("") + minQuantity
                + StringKeys.decode("") + quantity
                + StringKeys.decode("") + author
                + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.subtitle);
        dest.writeDouble(this.price);
        dest.writeString(this.sku);
        dest.writeString(this.brand);
        dest.writeString(this.category);
        dest.writeLong(this.stock);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.unit);
        dest.writeLong(this.priority);
        dest.writeString(this.code);
        dest.writeInt(this.minQuantity);
        dest.writeInt(this.quantity);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeLong(this.cost);
        dest.writeInt(this.rank);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.discount);
        dest.writeString(this.note);
        dest.writeInt(this.size);
        dest.writeStringList(this.tags);
        dest.writeValue(this.version);
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final long getDiscount() {
        return discount;
    }

    public final String getCode() {
        return code;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public final String getNote() {
        return note;
    }

    public final String getBrand() {
        return brand;
    }

    public final double getPrice() {
        return price;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public long getProductId() {
        return id;
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final void setDiscount(long l) {
        this.discount = l;
    }

    public final String getSkuText() {
        return sku;
    }

    public final long getCost() {
        return cost;
    }

    public final long getStock() {
        return stock;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    /** The material card's second image, its width/height ratio (0: unknown), tag, and likes. */
    public String imageUrlFallback = "";
    public double aspectRatio;
    public String tagText = "";
    public boolean liked;
    public long likeCount;

    public final String getImageUrlFallback() {
        return imageUrlFallback;
    }

    public final double getAspectRatio() {
        return aspectRatio;
    }

    public final String getTagText() {
        return tagText;
    }

    public final boolean isLiked() {
        return liked;
    }

    public final long getLikeCount() {
        return likeCount;
    }

    /** The time of the feed page the product came with (set by the feed parser). */
    public long timestamp;

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // Arguments whose bit is set in defaultsMask are replaced by their default values.
    public Product(
            long id,
            String name,
            String subtitle,
            double price,
            String sku,
            String brand,
            String category,
            long stock,
            long updatedAt,
            String unit,
            long priority,
            String code,
            int minQuantity,
            int quantity,
            boolean active,
            boolean available,
            long cost,
            int rank,
            Author author,
            String imageUrl,
            long discount,
            String note,
            int size,
            Object payload,
            List tags,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        this(id, name, subtitle, price, sku, brand, category, stock, updatedAt, unit, priority, code,
                minQuantity, quantity, active, available, cost, rank,
                (defaultsMask & 0x40000) != 0 ? null : author,
                (defaultsMask & 0x80000) != 0 ? null : imageUrl,
                (defaultsMask & 0x100000) != 0 ? 0L : discount,
                (defaultsMask & 0x200000) != 0 ? null : note,
                (defaultsMask & 0x400000) != 0 ? -1 : size,
                (defaultsMask & 0x800000) != 0 ? null : payload,
                (defaultsMask & 0x1000000) != 0 ? new ArrayList() : tags);
    }

    public Product(JSONObject json) throws JSONException {
        this(json.getLong(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.optDouble(StringKeys.decode(""), -1),
                json.optString(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.getLong(StringKeys.decode("")),
                json.getLong(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.getLong(StringKeys.decode("")),
                json.optString(StringKeys.decode("")),
                json.optInt(StringKeys.decode(""), 0),
                json.optInt(StringKeys.decode(""), 0),
                json.optInt(StringKeys.decode(""), 0) == 1,
                json.optInt(StringKeys.decode(""), 0) == 1,
                json.optLong(StringKeys.decode(""), 0),
                json.optInt(StringKeys.decode(""), 0),
                null,
                null,
                0,
                null,
                json.optInt(StringKeys.decode(""), 1),
                null,
                null,
                29097984,
                null
        );

        JSONObject author = json.optJSONObject(StringKeys.decode(""));
        if (author != null) {
            this.author = new Author(author);
        }

        this.imageUrl = json.optString(StringKeys.decode(""), (""));
        this.note = json.optString(StringKeys.decode(""), (""));

        JSONArray tags = json.optJSONArray(StringKeys.decode(""));
        if (tags != null) {
            this.tags.clear();
            for (int i = 0, count = tags.length(); i < count; i++) {
                String tag = tags.getString(i);
                this.tags.add(tag);
            }
        }
    }

    public Product(Parcel source) {
        this.id = source.readLong();
        this.name = nonNull(source.readString());
        this.subtitle = nonNull(source.readString());
        this.price = source.readDouble();
        this.sku = nonNull(source.readString());
        this.brand = nonNull(source.readString());
        this.category = nonNull(source.readString());
        this.stock = source.readLong();
        this.updatedAt = source.readLong();
        this.unit = nonNull(source.readString());
        this.priority = source.readLong();
        this.code = nonNull(source.readString());
        this.minQuantity = source.readInt();
        this.quantity = source.readInt();
        this.active = source.readByte() != 0;
        this.available = source.readByte() != 0;
        this.cost = source.readLong();
        this.rank = source.readInt();
        this.author = source.readParcelable(Author.class.getClassLoader());
        this.imageUrl = source.readString();
        this.discount = source.readLong();
        this.note = source.readString();
        this.size = source.readInt();
        this.tags = new ArrayList<>();
        source.readStringList(this.tags);
        final Object version = source.readValue(Integer.TYPE.getClassLoader());
        this.version = version instanceof Integer ? (Integer) version : null;
    }

    private static String nonNull(String toVerify) {
        if (toVerify != null) {
            return toVerify;
        } else {
            return "";
        }
    }

    public static final class CREATOR implements Parcelable.Creator<Product> {
        public CREATOR() {
        }

        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
