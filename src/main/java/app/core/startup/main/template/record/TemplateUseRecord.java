package app.core.startup.main.template.record;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(
   tableName = "template_use_record"
)

public final class TemplateUseRecord {

   @PrimaryKey(autoGenerate = true)
   @ColumnInfo(name = "AUTO_ID")
   public long autoId;
   @ColumnInfo(name = "TEMPLATE_ID")
   public String templateId;
   @ColumnInfo(name = "FINISH_FILE_PATH")
   public String finishFilePath;
   @ColumnInfo(name = "CATEGORY_ID")
   public String categoryId;
   @ColumnInfo(name = "CATEGORY_NAME")
   public String categoryName;
   @ColumnInfo(name = "TEMPLATE_NAME")
   public String templateName;
   @ColumnInfo(name = "ZIP_URL")
   public String zipUrl;
   @ColumnInfo(name = "COVER_URL")
   public String coverUrl;
   @ColumnInfo(name = "TEMPLATE_HEIGHT")
   public int templateHeight;
   @ColumnInfo(name = "TEMPLATE_WIDTH")
   public int templateWidth;
   @ColumnInfo(name = "CREATE_TIME")
   public long createTime;
   @ColumnInfo(name = "REMARK")
   public String remark;

   @Override
   public String toString() {
      return StringKeys.decode("")+ this.autoId +StringKeys.decode("")+ this.templateId +StringKeys.decode("")+ this.templateName + StringKeys.decode("")+ this.categoryId +StringKeys.decode("")+ this.categoryName+StringKeys.decode("")+ this.zipUrl +StringKeys.decode("")+ this.coverUrl +StringKeys.decode("")+ this.finishFilePath +StringKeys.decode("")+ this.templateWidth +StringKeys.decode("")+ this.templateHeight +StringKeys.decode("")+ this.createTime +StringKeys.decode("")+ this.remark + ")";
   }

   @Ignore
   public TemplateUseRecord(long autoId, String templateId, String templateName, String categoryId, String categoryName, String zipUrl, String coverUrl, String finishFilePath, int templateWidth, int templateHeight, long createTime, String remark) {
      this.autoId = autoId;
      this.templateId = templateId;
      this.templateName = templateName;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.zipUrl = zipUrl;
      this.coverUrl = coverUrl;
      this.finishFilePath = finishFilePath;
      this.templateWidth = templateWidth;
      this.templateHeight = templateHeight;
      this.createTime = createTime;
      this.remark = remark;
   }

   public final long getAutoId() {
      return this.autoId;
   }

   public final void setAutoId(long autoId) {
      this.autoId = autoId;
   }

   public final String getTemplateId() {
      return this.templateId;
   }

   public final void setTemplateId(String templateId) {
      this.templateId = templateId;
   }

   public final String getFinishFilePath() {
      return this.finishFilePath;
   }

   public final void setFinishFilePath(String finishFilePath) {
      this.finishFilePath = finishFilePath;
   }

   public final String getCategoryId() {
      return this.categoryId;
   }

   public final void setCategoryId(String categoryId) {
      this.categoryId = categoryId;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public final void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
   }

   public final String getTemplateName() {
      return this.templateName;
   }

   public final void setTemplateName(String templateName) {
      this.templateName = templateName;
   }

   public final String getZipUrl() {
      return this.zipUrl;
   }

   public final void setZipUrl(String zipUrl) {
      this.zipUrl = zipUrl;
   }

   public final String getCoverUrl() {
      return this.coverUrl;
   }

   public final void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
   }

   public final int getTemplateHeight() {
      return this.templateHeight;
   }

   public final void setTemplateHeight(int templateHeight) {
      this.templateHeight = templateHeight;
   }

   public final int getTemplateWidth() {
      return this.templateWidth;
   }

   public final void setTemplateWidth(int templateWidth) {
      this.templateWidth = templateWidth;
   }

   public final long getCreateTime() {
      return this.createTime;
   }

   public final void setCreateTime(long createTime) {
      this.createTime = createTime;
   }

   public final String getRemark() {
      return this.remark;
   }

   public final void setRemark(String remark) {
      this.remark = remark;
   }

   // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default.
   public TemplateUseRecord(long autoId, String templateId, String templateName, String categoryId, String categoryName, String zipUrl, String coverUrl, String finishFilePath, int templateWidth, int templateHeight, long createTime, String remark, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : autoId,
              (mask & 2) != 0 ? null : templateId,
              (mask & 4) != 0 ? null : templateName,
              (mask & 8) != 0 ? null : categoryId,
              (mask & 16) != 0 ? null : categoryName,
              (mask & 32) != 0 ? null : zipUrl,
              (mask & 64) != 0 ? null : coverUrl,
              (mask & 128) != 0 ? null : finishFilePath,
              (mask & 256) != 0 ? 0 : templateWidth,
              (mask & 512) == 0 ? templateHeight : 0,
              (mask & 1024) != 0 ? System.currentTimeMillis() : createTime,
              (mask & 2048) == 0 ? remark : null);
   }

   public TemplateUseRecord() {
      this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, 0L, (String)null, 4094, (DefaultConstructorMarker)null);
   }

   @Ignore
   public TemplateUseRecord(Page page) {
      this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, 0L, (String)null, 4094, (DefaultConstructorMarker)null);
      this.templateId = page.getUrl();
      this.templateName = page.getName();
      this.categoryId = String.valueOf(page.getIndex());
      this.categoryName = page.getCaption();
      this.zipUrl = page.getSubtitle();
      this.coverUrl = page.getLabel();
      this.templateWidth = page.getWidth();
      this.templateHeight = page.getHeight();
   }

   public final Page toPage() {
      String id = this.templateId;
      if (id == null) {
         id = "";
      }

      String categoryIdText = this.categoryId;
      int categoryIndex = 0;
      if (categoryIdText != null) {
         categoryIndex = Integer.parseInt(categoryIdText);
      }

      String category = this.categoryName;
      if (category == null) {
         category = "";
      }

      String name = this.templateName;
      if (name == null) {
         name = "";
      }

      String zip = this.zipUrl;
      if (zip == null) {
         zip = "";
      }

      String cover = this.coverUrl;
      if (cover == null) {
         cover = "";
      }

      final Page page = new Page(id, categoryIndex, category, 0, "", name, "", zip, cover, true, "", ChapterKind.DEFAULT, 0, 0, null, null, 32768, null);
      page.setWidth(this.templateWidth);
      page.setHeight(this.templateHeight);
      return page;
   }

}
