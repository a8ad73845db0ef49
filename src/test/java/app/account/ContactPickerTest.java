package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sms.contact.list.ContactItem;
import app.sms.contact.list.ContactListAdapter;
import app.sms.contact.picker.contacts.ContactListHelper;
import app.sms.contact.pinyin.ContactInitials;

/**
 * The contact picker: names are filed under their pinyin index letter, the sections are listed in
 * letter order with a header row each, and tapping a contact picks it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    @Test
    public void contactsListedUnderPinyinLettersAndOnePicked() {
        Context ctx = RuntimeEnvironment.getApplication();
        Map<String, List<ContactItem>> sections = new HashMap<>();
        for (String name : Arrays.asList("张三", "Bob", "李四", "Zoe")) {
            ContactItem c = new ContactItem();
            c.name = name;
            c.number = "1380000000" + name.length();
            String key = String.valueOf(ContactInitials.getInitial(ctx, name));
            sections.computeIfAbsent(key, k -> new ArrayList<>(List.of(header(k)))).add(c);
        }
        List<String> keys = ContactListHelper.sortedKeys(sections);
        assertEquals(Arrays.asList("B", "L", "Z"), keys);

        ContactListAdapter adapter = new ContactListAdapter();
        adapter.setItems(ContactListHelper.groupContacts(keys, sections));
        assertEquals(7, adapter.getItemCount()); // three letter rows, four contacts
        assertEquals(4, adapter.positionOf("Z"));

        FrameLayout parent = new FrameLayout(ctx);
        RecyclerView.ViewHolder letter = adapter.createViewHolder(parent, adapter.getItemViewType(4));
        adapter.bindViewHolder(letter, 4);
        assertEquals("Z", ((TextView) letter.itemView).getText().toString());

        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(5));
        adapter.bindViewHolder(row, 5);
        ContactListAdapter.ContactViewHolder contact = (ContactListAdapter.ContactViewHolder) row;
        String picked = contact.nameText.getText().toString();
        assertTrue(picked.equals("张三") || picked.equals("Zoe"));
        contact.rootView.performClick();
        assertEquals(1, adapter.getSelectedItems().size());
        assertEquals(picked, adapter.getSelectedItems().get(0).name);
        assertTrue(contact.selectView.isSelected());
    }

    private static ContactItem header(String key) {
        ContactItem h = new ContactItem();
        h.name = key;
        h.type = 1;
        return h;
    }
}
