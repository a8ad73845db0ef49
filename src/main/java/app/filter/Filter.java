/*
 * Holds one filter's metadata. It is built from a server JSON entry by the first constructor,
 * filled in by callers after the empty constructor, or read back from a Parcel. loadFromFile then
 * reads the filter's own JSON config to set type and percent. needBuy is never stored, so the JSON
 * constructor and the Parcel reader both derive it from price and isPayed. equals and hashCode use
 * only id and name.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.nio.charset.Charset;

import org.json.JSONObject;

import lib.util.core.menu.FileReadUtil;

public class Filter implements Parcelable {
	public int id;
	public String name;
	public int type = 0;
	public String shortcut;
	public String group;
	public int localDrawableId;
	public String onLineFilterPath;
	public String onLinePreviewPath;
	public String shaderCode;
	public int fromSource;
	public int layer = -1;
	public int resourceType = 1;
	public int mode = 0;

	/**
	 * Blend strength as a fraction. loadFromFile maps a config value from 0 to 100 onto it and
	 * falls back to 0.75.
	 */
	public float percent =  0.75f;
	public byte[] data = null;

	public boolean enabled; // 是否启用

	// 从服务器上下载下来的滤镜，各个URL，
	public String previewUrl;//预览图的URL，
	public String zipUrl;// 真正滤镜图的zip包的URL
	public boolean isPayed;//是否已经支付
	public int price;//滤镜的价格
	public int iconStatus;//图片的状态
	public int index;
	public String coverUrl;// 封面的URL
	public int collectStatus;//是否已收藏滤镜
	public int transformType;
	public boolean shared; // 已登记到滤镜表
	public int progress = 100; // 下载进度
	public int state; // download state: 1 downloading, 2 downloaded, 4 not allowed (no storage permission)
	public int total; // the downloaded filter's count from its config
	public boolean needBuy; // paid and not bought yet

	/**
	 * A null JSON returns at once and leaves every field at its default, such as layer -1 and
	 * resourceType 1. Keys missing from the JSON read as 0 under optInt and as an empty string
	 * under optString.
	 */
	public Filter(JSONObject filterJson, int i, String groupName) {
		if (filterJson == null) {
			return;
		}
		index = i;
		group = groupName;
		id = filterJson.optInt("id");
		name = filterJson.optString("name");
		previewUrl = filterJson.optString("previewUrl");
		zipUrl = filterJson.optString("zipUrl");
		String fileMd5 = filterJson.optString("fileMd5");
		isPayed = filterJson.optInt("isPayed") == 1;
		price = filterJson.optInt("price");
		// Example: price 5 with isPayed 0 gives needBuy true. Price 0 is free whatever isPayed
		// says.
		needBuy = price > 0 && !isPayed;
		iconStatus = filterJson.optInt("iconStatus");
		fromSource = 1;
		resourceType = filterJson.optInt("resourceType");
		coverUrl = filterJson.optString("coverUrl");
		collectStatus = filterJson.optInt("collectStatus");
	}

	public Filter() {
	}

	@Override
	public boolean equals(Object o) {
	
		if (o instanceof Filter) {
			Filter f = (Filter) o;
			// Names are compared null-safely, so two filters with the same id and null names are
			// equal. Other fields, such as group, are ignored.
			return (f.id == id && (f.name == null ? name == null : f.name.equals(name)));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals. For example, id 2 with a null name hashes to 62.
		return 31 * id + (name == null ? 0 : name.hashCode());
	}

	@Override
	public String toString() {
		return "Filter{" +
				"id=" + id +
				", name='" + name + '\'' +
				", type='" + type + '\'' +
				", shortcut='" + shortcut + '\'' +
				", group='" + group + '\'' +
				", localDrawableId=" + localDrawableId +
				", onLineFilterPath='" + onLineFilterPath + '\'' +
				", onLinePreviewPath='" + onLinePreviewPath + '\'' +
				", shaderCode='" + shaderCode + '\'' +
				", fromSource=" + fromSource +
				", percent=" + percent +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// CREATOR.createFromParcel must read fields in exactly this order, so a new field has to
		// be added at the same place in both.
		dest.writeInt(id);
		dest.writeInt(localDrawableId);
		dest.writeString(name);
		dest.writeString(group);
		dest.writeString(shortcut);
		dest.writeInt(fromSource);
		dest.writeString(onLineFilterPath);
		dest.writeString(onLinePreviewPath);
		dest.writeString(previewUrl);
		dest.writeString(zipUrl);
		dest.writeInt(isPayed?1:0);
		dest.writeInt(price);
		dest.writeInt(iconStatus);
		dest.writeInt(index);
		dest.writeInt(enabled?1:0);
		dest.writeInt(transformType);
		dest.writeInt(layer);
		dest.writeInt(resourceType);
		dest.writeInt(mode);
		dest.writeString(coverUrl);
		dest.writeInt(collectStatus);
	}

	public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {

		@Override
		public Filter createFromParcel(Parcel source) {
			Filter f = new Filter();
			f.id = source.readInt();
			f.localDrawableId = source.readInt();
			f.name = source.readString();
			f.group = source.readString();
			f.shortcut = source.readString();
			f.fromSource = source.readInt();
			f.onLineFilterPath = source.readString();
			f.onLinePreviewPath = source.readString();
			f.previewUrl = source.readString();
			f.zipUrl = source.readString();
			f.isPayed = source.readInt()==1?true:false;
			f.price = source.readInt();
			// needBuy is not in the parcel, so it is rebuilt here from the price and isPayed just
			// read.
			f.needBuy = f.price > 0 && !f.isPayed;
			f.iconStatus = source.readInt();
			f.index = source.readInt();
			f.enabled = source.readInt()==1;
			f.transformType = source.readInt();
			f.layer = source.readInt();
			f.resourceType = source.readInt();
			f.mode = source.readInt();
			f.coverUrl = source.readString();
			f.collectStatus = source.readInt();
			return f;
		}

		@Override
		public Filter[] newArray(int size) {
			return new Filter[size];
		}
	};

	public void loadFromFile(File file) {
		if (null == file) {
			return;
		}
		JSONObject object ;
		try {
			// A read or parse failure returns early and leaves type and percent as they were.
			String filterData = FileReadUtil.readFileToString(file, Charset.forName("utf8"));
			object = new JSONObject(filterData);
			type = object.optInt("type");
			percent = 0.75f;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// 第二部分
		try {
			// Values from 0 to 100 are divided by 100, so 40 gives 0.4. Values like 150 or -5
			// become 75, giving 0.75. A missing or non-numeric key also ends at 0.75.
			int   per = object.getInt("percent");
			if(per < 0 || per >100){
				per = 75;
			}
			percent = per/100.0f;
		} catch (Exception e) {
			percent = 0.75f;
		}
	}
}
