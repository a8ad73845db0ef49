/*
 * Keeps a book's stored category rows (PeltaDex) in step with incoming items, and builds material
 * rows through the CategoryRepository singleton. The three category methods work the same way:
 * load the book's categories, match each incoming item by child id, skip items whose fields are
 * unchanged, and rewrite changed ones with saveCategory(..., true). Items with no match are
 * inserted with saveCategory(..., false). The converter methods map two page types into Material,
 * which the cache methods turn into SolidMaterial and insert. Methods marked @WorkerThread are
 * meant to be called off the main thread.
 */
package app.alarm.store;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.model.ParsedItem;
import app.cache.pages2.PageGroup;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.PageInfo2;
import app.data.room.CategoryRepository;
import app.data.room.Material;
import app.data.room.PeltaDex;
import app.data.room.SolidMaterial;
import core.util.lang.Preconditions;

public final class PageCacheWriter {

    /**
     * The class has no fields besides this instance, so all callers share it without shared
     * mutable state.
     */
    public static final PageCacheWriter INSTANCE = new PageCacheWriter();

    @WorkerThread
    public final void saveItem(Context context, int topicId, String childName, int bookId) {
        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;

        Iterable<PeltaDex> categories = categoryRepository.getCategories(context, bookId);

        Iterator iterator = categories.iterator();
        boolean isExisting = false;
        while (iterator.hasNext()) {
            PeltaDex category = (PeltaDex) iterator.next();

            if (category.getChildId() != topicId) {
                continue;
            }
            if (Preconditions.equal(category.getChildName(), childName)) {
                isExisting = true;
                break;
            }

            category.setChildName(childName);
            category.setParentId(bookId);
            category.setTime(System.currentTimeMillis());
            categoryRepository.saveCategory(context, category, true);

            isExisting = true;
            break;
        }

        // Returning here stops the insert below, so an id that is already stored never gets a
        // duplicate row.
        if (isExisting) {
            return;
        }

        PeltaDex category =new PeltaDex();
        category.setChildId(topicId);
        category.setChildName(childName);
        category.setParentId(bookId);
        category.setTime(System.currentTimeMillis());
        categoryRepository.saveCategory(context, category, false);
    }

    @WorkerThread
    public final void write(Context context, int bookId, ArrayList<PageGroup> fragments) {

        // An empty list returns before the repository is queried at all.
        if (fragments.isEmpty()) {
            return;
        }

        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;

        Iterable<PeltaDex> categories = categoryRepository.getCategories(context, bookId);

        // Working on a copy lets matched fragments be removed without changing the caller's list.
        // What remains after the first pass is exactly the set to insert.
        ArrayList nonExisting = new ArrayList();
        nonExisting.addAll(fragments);

        Iterator iterator = nonExisting.iterator();
        while (iterator.hasNext()) {

            PageGroup fragment = (PageGroup) iterator.next();

            Iterator iterator2 = categories.iterator();
            while (iterator2.hasNext()) {
                PeltaDex category = (PeltaDex) iterator2.next();

                if (category.getChildId() != fragment.getId()) {
                    continue;
                }
                // A stored row counts as unchanged only if all four mapped fields are equal:
                // childName to key, topicAuthor to description, icon to name, and banner to label.
                if (Preconditions.equal(category.getChildName(), fragment.getKey())
                    && Preconditions.equal(category.getTopicAuthor(), fragment.getDescription())
                    && Preconditions.equal(category.getIcon(), fragment.getName())
                    && Preconditions.equal(category.getBanner(), fragment.getLabel())) {
                    iterator.remove();
                    continue;
                }

                // Any single difference rewrites all four mapped fields together with the parent
                // id and the timestamp.
                category.setChildName(fragment.getKey());
                category.setIcon(fragment.getName());
                category.setBanner(fragment.getLabel());
                category.setTopicAuthor(fragment.getDescription());
                category.setParentId(bookId);
                category.setTime(System.currentTimeMillis());
                categoryRepository.saveCategory(context, category, true);

                // Removing the fragment marks it as handled, so the insert loop below skips it.
                iterator.remove();
            }

        }

        // Fragments still left have no stored category yet
        iterator = nonExisting.iterator();
        while (iterator.hasNext()) {

            PageGroup fragment = (PageGroup) iterator.next();

            // Built with the same field mapping as the update branch, so a later call with the
            // same fragment finds it unchanged.
            PeltaDex mailChapterItem =new PeltaDex();
            mailChapterItem.setChildId(fragment.getId());
            mailChapterItem.setChildName(fragment.getKey());
            mailChapterItem.setIcon(fragment.getName());
            mailChapterItem.setBanner(fragment.getLabel());
            mailChapterItem.setTopicAuthor(fragment.getDescription());
            mailChapterItem.setParentId(bookId);
            mailChapterItem.setTime(System.currentTimeMillis());
            categoryRepository.saveCategory(context, mailChapterItem, false);
        }
    }

    /**
     * Field names do not line up one to one. Origin takes the page index, topicId takes the page
     * origin, and pageNumber and name both take the page text. createdAt takes the path and status
     * takes the position.
     */
    public final Material pageToMaterial(boolean local, String topicName, PageInfo2 page) {

        Material material = new Material();
        material.setResId(page.getResId());
        material.setType(page.getType());
        material.setOrigin(page.getIndex());
        material.setTopicId(page.getOrigin());
        material.setTitle(page.getTitle());
        material.setPageNumber(page.getText());
        material.setName(page.getText());
        // Chapter kind is stored as a code: START 1, END 2, MIDDLE 3, otherwise 0
        material.setChapterKind(page.getKind() == ChapterKind.START ? 1 : page.getKind() == ChapterKind.END ? 2 : (page.getKind() == ChapterKind.MIDDLE ? 3 : 0));
        material.setTopicName(topicName);
        material.setCreatedAt(page.getPath());
        material.setStatus(page.getPosition());
        // The timestamp records when the conversion ran, not any time carried by the page.
        material.setTimestamp(System.currentTimeMillis());
        material.setLocal(local);

        return material;
    }

    /**
     * Unlike pageToMaterial, the chapter kind is copied as given, with no enum-to-code step. resId
     * comes from the page's topicId, and topicId comes from the page's id.
     */
    public final Material adsToMaterial(boolean local, String topicName, app.cache.pages2.Page page) {
        Material material = new Material();
        material.setResId(page.getTopicId());
        material.setType(page.getType());
        material.setOrigin(page.getOrigin());
        material.setTopicId(page.getId());
        material.setTitle(page.getTitle());
        material.setDescription(page.getDescription());
        material.setPageNumber(page.getIndex());
        material.setName(page.getPath());
        material.setCreatedAt(page.getTimestamp());
        material.setStatus(page.getLocal());
        material.setChapterKind(page.getChapterKind());

        material.setTopicName(topicName);
        material.setTimestamp(System.currentTimeMillis());
        material.setLocal(local);

        return material;
    }

    @WorkerThread
    public final void cacheItem(Context context, String topicName, app.cache.pages2.Page page) {
        // Always marks the row as local (true) before it is converted to SolidMaterial and
        // inserted.
        CategoryRepository.INSTANCE.insertMaterial(context, adsToMaterial(true, topicName, page).toSolidMaterial());
    }

    @WorkerThread
    public final void cacheAdsItem(Context context, String topicName, PageInfo2 page) {
        // Same as cacheItem, but for PageInfo2, which goes through pageToMaterial and so gets the
        // numeric chapter-kind code.
        CategoryRepository.INSTANCE.insertMaterial(context, pageToMaterial(true, topicName, page).toSolidMaterial());
    }

    @WorkerThread
    public final void saveChildren(Context context, Integer bookId, ArrayList<ParsedItem> parsedItems) {

        // A null bookId returns here before it is unboxed into the int that getCategories and
        // setParentId use further down.
        if ((bookId == null) || (parsedItems == null) || parsedItems.isEmpty()) {
            return;
        }

        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;

        Iterable<PeltaDex> categories = categoryRepository.getCategories(context, bookId);


        ArrayList nonExisting = new ArrayList();
        nonExisting.addAll(parsedItems);

        Iterator iterator = nonExisting.iterator();
        while (iterator.hasNext()) {

            ParsedItem parsedItem = (ParsedItem) iterator.next();

            Iterator iterator2 = categories.iterator();
            while (iterator2.hasNext()) {
                PeltaDex category = (PeltaDex) iterator2.next();

                // A parsed item's kind is used as its child id, so items are matched to categories
                // by kind.
                if (category.getChildId() != parsedItem.getKind()) {
                    continue;
                }
                // Only the title is compared. An unchanged title drops the item without any write.
                if (Preconditions.equal(category.getChildName(), parsedItem.getTitle())) {
                    iterator.remove();
                    continue;
                }

                category.setChildName(parsedItem.getTitle());
                category.setParentId(bookId);
                category.setTime(System.currentTimeMillis());
                categoryRepository.saveCategory(context, category, true);

                iterator.remove();
            }

        }

        // Items left in the copy had no category with their kind and are inserted as new rows
        // under bookId.
        iterator = nonExisting.iterator();
        while (iterator.hasNext()) {

            ParsedItem parsedItem = (ParsedItem) iterator.next();

            PeltaDex category = new PeltaDex();
            category.setChildId(parsedItem.getKind());
            category.setChildName(parsedItem.getTitle());
            category.setParentId(bookId);
            category.setTime(System.currentTimeMillis());
            categoryRepository.saveCategory(context, category, false);

        }
    }


    /**
     * Records a downloaded resource: a material row for the catalog entry, with the file it was
     * saved to.
     */
    @WorkerThread
    public final void write(Context context, String filePath, app.reader.core.content.cache.alarm.Catalog.Entry entry) {
        // Builds the SolidMaterial directly instead of converting from Material, so it sets no
        // topic name and no local flag. The file path is stored alongside the entry's fields.
        SolidMaterial material = new SolidMaterial();
        material.setResId(entry.getText());
        material.setName(entry.getName());
        material.setType(entry.getType());
        material.setPath(filePath);
        material.setTopicId(entry.getSource());
        // The time is when the row is written, so rows saved for the same entry later carry later
        // times.
        material.setTime(System.currentTimeMillis());
        CategoryRepository.INSTANCE.insertMaterial(context, material);
    }
}
