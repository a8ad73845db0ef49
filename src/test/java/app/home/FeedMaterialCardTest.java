package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.catalog.product.Product;
import app.main.ui.feature.home.holder.BaseHolder;
import app.main.ui.feature.home.holder.FeedMaterialBannerHolder;
import app.ui.model.parcel.Author;

/** A material card of the feed: its author, tag, likes and paid mark shown, a tap reporting its position. */
@RunWith(RobolectricTestRunner.class)
public class FeedMaterialCardTest {

    @Test
    public void cardShowsTheMaterialAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Author author = new Author();
        author.ownerName = "Lin";
        author.ownerId = "42";
        author.ownerUrl = "http://127.0.0.1/a.png";
        Product product = new Product(7, "frame", "", 0, "", "", "", 0, 0, "", 0, "", 0, 2, true, true, 0, 0,
                author, "http://127.0.0.1/m7.png", 0, "", 0, null, new ArrayList<>());
        product.tagText = "retro";
        product.likeCount = 1234;
        product.aspectRatio = 0.75;

        BaseHolder<Product> holder = FeedMaterialBannerHolder.create(activity);
        holder.position = 3;
        ((FeedMaterialBannerHolder) holder).bindProduct(product);
        View card = holder.itemView;

        assertEquals(View.VISIBLE, card.findViewById(R.id.author_container).getVisibility());
        assertEquals("Lin", ((TextView) card.findViewById(R.id.author_name)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.classic_keyword).getVisibility());
        assertEquals("1,234", ((TextView) card.findViewById(R.id.like_user_times)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_need_buy_tip).getVisibility());

        List<Object> taps = new ArrayList<>();
        ((FeedMaterialBannerHolder) holder).view.setPositionClickListener(p -> taps.add(p));
        assertTrue(card.findViewById(R.id.material_banner_container_view).performClick());
        assertEquals(3, taps.get(0));
    }
}
