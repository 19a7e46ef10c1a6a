package util;

import android.widget.TextView;
import com.google.android.exoplayer2.PlaybackParameters;

import com.google.common.base.Supplier;

import java.util.List;

import model.ChannelItem;

/**
 * Helpers the screens use while building their lists and their player: add an item and hand back
 * a fresh one to fill (under each name the files call it), and the player builder's track selector
 * supplier.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Adds item to list and returns a new, empty item for the next entry. */
    public static ChannelItem addAndCreate(List<ChannelItem> list, ChannelItem item) {
        // The list keeps this same object, so the caller must fill the returned item, not keep
        // editing the one just added.
        list.add(item);
        return new ChannelItem();
    }

    /**
     * Same as addAndCreate.
     */
    public static ChannelItem addAndCreateNext(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem addAndNext(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem addAndReturn(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem addChannel(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem addItem(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem append(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    public static ChannelItem appendAndCreate(List<ChannelItem> list, ChannelItem item) {
        return addAndCreate(list, item);
    }

    /**
     * The player builder's supplier of its track selector (the builder's setTrackSelector, as
     * compiled): value once the builder is checked not yet built.
     */
    public static <T> Supplier<T> supplierOf(boolean notBuilt, T value, int kind) {
        // Throws IllegalStateException when notBuilt is false, before any supplier exists. The
        // supplier hands back the same value on every get.
        com.google.android.exoplayer2.util.Assertions.checkState(notBuilt);
        return () -> value;
    }

    /**
     * Same as supplierOf.
     */
    public static <T> Supplier<T> checkedSupplier(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    public static <T> Supplier<T> trackSelectorSupplier(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    public static <T> Supplier<T> selectorSupplier(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    public static <T> Supplier<T> createSupplier(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    public static <T> Supplier<T> supplyTrackSelector(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    public static <T> Supplier<T> createRenderersFactory(boolean notBuilt, T value, int kind) {
        return supplierOf(notBuilt, value, kind);
    }

    /** Shows label on the speed text (or hides it for the normal speed) and gives the parameters. */
    public static PlaybackParameters applySpeedLabel(TextView speedText, int visibility, String label, float speed, float pitch) {
        // PlaybackParameters requires speed and pitch above zero. For example, speed 1.5 and pitch
        // 1 play at one and a half times with unchanged pitch.
        speedText.setVisibility(visibility);
        speedText.setText(label);
        return new PlaybackParameters(speed, pitch);
    }
}
