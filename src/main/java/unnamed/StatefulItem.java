/*
 * A resizable edit layer of type 4 that carries two string settings and a logo flag besides the
 * inherited geometry. writeState and restoreState extend the parent's Bundle handling with these
 * three values under decoded keys, and copy builds a separate item with the same state.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;

import java.util.Objects;

public final class StatefulItem extends ResizableLayer {
	/** The id of the frame layer this item is linked to as its mask (-1: none); removing the item detaches it (ImageEditActivity.collectDetachOps). */
	public int linkedLayerId = -1;
	public String handleStaticType;

	public final float defaultLimit = 1000.0F;

	public String handlePrintType;

	public boolean handleLogo;

	@Override
	public final float getHandleSize() {
		return this.defaultLimit;
	}

	@Override
	public final int getLayerType() {
		return 4;
	}

	@Override
	public final void restoreState(int i, Bundle bundle) {
		// Throws NullPointerException on a null bundle before the parent reads it.
		bundle.getClass();
		super.restoreState(i, bundle);

		String stringValue = bundle.getString(StringDecoder.decode("LmkqZRhhQmg=", "cPkDXIsa"));
		this.handlePrintType = stringValue;

		stringValue = bundle.getString(StringDecoder.decode("Q2EMaxlnXUlk", "nu3ox8q8"));
		this.handleStaticType = stringValue;

		// An absent flag restores as false; absent strings restore as null.
		boolean booleanValue = bundle.getBoolean(StringDecoder.decode("IXMFdTt0WW0pdF9jOmVy", "5HwphvcE"), false);
		this.handleLogo = booleanValue;
	}

	@Override
	public final void writeState(int i, Bundle bundle) {
		bundle.getClass();
		super.writeState(i, bundle);

		String logoStr = this.handlePrintType;
		// Each key here must decode to the same text as the key read in restoreState, or the value
		// is lost on restore.
		bundle.putString(StringDecoder.decode("HGkPZTlhIWg=", "HMzciUNe"), logoStr);

		logoStr = this.handleStaticType;
		bundle.putString(StringDecoder.decode("OGElaylnU0lk", "XCmaDckf"), logoStr);

		boolean logoValue = this.handleLogo;
		bundle.putBoolean(StringDecoder.decode("IXMFdTt0WW0pdF9jOmVy", "6alFs52e"), logoValue);
	}

	@Override
	public final EditLayer copy() {
		StatefulItem item = new StatefulItem();

		item.shiftX = this.shiftX;
		item.shiftY = this.shiftY;
		item.pivotX = this.pivotX;

		item.pivotY = this.pivotY;

		boolean handleLogo = this.handleLogo;
		item.handleLogo = handleLogo;

		// A new RectF so moving or resizing the copy leaves the original's bounds untouched; the
		// anchor is copied the same way, only when set.
		RectF handleRect = new RectF(this.relativeBounds);
		item.relativeBounds = handleRect;

		if (this.startAnchor != null) {
			CropRegion region = new CropRegion(Objects.requireNonNull(this.startAnchor));
			item.startAnchor = region;
		}

		item.dirty = this.dirty;

		item.alpha = this.alpha;

		String printType = this.handlePrintType;
		item.handlePrintType = printType;

		String staticType = this.handleStaticType;
		item.handleStaticType = staticType;

		copyTo(item);

		return item;
	}
}
