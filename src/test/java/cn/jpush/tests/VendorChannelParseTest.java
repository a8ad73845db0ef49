package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.heytap.mcssdk.mode.CommandMode;
import com.heytap.mcssdk.parser.AbstractParser;
import com.heytap.msp.push.mode.BaseMode;
import com.vivo.push.command.TagCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The OPPO and vivo channels' own parsing, on what the push stand-in sends (the extra names are hidden: ""). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorChannelParseTest {

    @Test
    public void oppoCommandIntentIsParsedAndUnknownTypeIsNot() {
        Intent command = new Intent().putExtra("", "4105");
        List<BaseMode> modes = AbstractParser.parseAll(RuntimeEnvironment.getApplication(), command);
        assertEquals(1, modes.size());
        assertTrue(modes.get(0) instanceof CommandMode);
        assertEquals(4105, ((CommandMode) modes.get(0)).getCommand());

        Intent malformed = new Intent().putExtra("", "not-a-type");
        assertTrue(AbstractParser.parseAll(RuntimeEnvironment.getApplication(), malformed).isEmpty());
    }

    @Test
    public void vivoTagCommandReadsItsTagsBack() {
        TagCommand sent = new TagCommand(true, "com.bxxjandroid.cameraaccts", new ArrayList<>(Arrays.asList("a", "b")));
        Intent intent = new Intent();
        sent.packTo(intent);

        TagCommand received = new TagCommand(true, null, null);
        assertTrue(received.unpackFrom(intent));
        assertEquals(Arrays.asList("a", "b"), received.tags);
    }
}
