package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cache.model.PazzleItem;
import snow.PhotoDisplayView;
import snow.PhotoSelectActivity;
import snow.PuzzleActivity;
import snow.PuzzleEditActivity;
import snow.StartDriver;

/**
 * The puzzle pickers (PuzzleActivity and PhotoSelectActivity; nothing in the tree opens them): the device's photos are read (their query's
 * column names are hidden, so none come back and the grid shows its empty state); two photos picked in the grid
 * load and the picker offers the two-photo layouts; a tap on one opens the editor with the picked paths.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzlePickerTest {

    @Test
    public void pickedPhotosOfferLayoutsThatOpenTheEditor() throws Exception {
        StartDriver.agreedStart();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("");
        PuzzleActivity picker = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        PhotoDisplayView display = picker.photoDisplay;
        for (int i = 0; i < 200 && picker.previewDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(PhotoDisplayView.DisplayStatus.EMPTY, display.getEditDisplayStatus());

        List<PazzleItem> photos = new ArrayList<>();
        photos.add(new PazzleItem(PuzzleEditTest.photo(picker, "p1.png", Color.RED, 30, 30), 1L));
        photos.add(new PazzleItem(PuzzleEditTest.photo(picker, "p2.png", Color.GREEN, 30, 30), 2L));
        picker.previewDialog.setItems(photos);
        picker.previewDialog.toggle(0);
        picker.previewDialog.toggle(1);
        for (int i = 0; i < 300 && picker.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(2, picker.bitmaps.size());
        assertTrue(picker.adapter.getItemCount() > 0);

        RecyclerView layouts = picker.puzzleList;
        layouts.measure(1000, 1000);
        layouts.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder first = layouts.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The second picker (PhotoSelectActivity): two photos picked, one dropped and picked again, next opens the editor. */
    @Test
    public void selectPickerNextStepOpensTheEditor() throws Exception {
        StartDriver.agreedStart();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("");
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        for (int i = 0; i < 200 && picker.pazzleAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(PhotoDisplayView.DisplayStatus.EMPTY, picker.photoDisplay.getEditDisplayStatus());

        List<PazzleItem> photos = new ArrayList<>();
        photos.add(new PazzleItem(PuzzleEditTest.photo(picker, "s1.png", Color.RED, 30, 30), 1L));
        photos.add(new PazzleItem(PuzzleEditTest.photo(picker, "s2.png", Color.GREEN, 30, 30), 2L));
        picker.pazzleAdapter.setItems(photos);
        picker.pazzleAdapter.toggle(0);
        picker.pazzleAdapter.toggle(1);
        picker.pazzleAdapter.toggle(1);   // dropped again
        assertEquals(1, picker.pazzleAdapter.getSelected().size());
        picker.pazzleAdapter.toggle(1);
        for (int i = 0; i < 300 && picker.selectedBitmaps.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(2, picker.selectedPaths.size());
        assertEquals("2", picker.selectedCountView.getText().toString());

        picker.nextStepView.performClick();
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), opened.getComponent().getClassName());
    }
}
