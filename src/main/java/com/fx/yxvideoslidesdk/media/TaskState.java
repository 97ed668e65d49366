package com.fx.yxvideoslidesdk.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Task lifecycle state.
 *
 * <p><b>Terminal states:</b> {@link #SUCCEEDED}, {@link #FAILED}, {@link #CANCELLED}.
 */
public enum TaskState {
	/** Created but {@link MediaTask#start()} has not been called. */
	IDLE,
	/** Preparing to run. */
	PREPARING,
	/** Rendering/encoding in progress. */
	RUNNING,
	/** Finished successfully. */
	SUCCEEDED,
	/** Finished with an error. */
	FAILED,
	/** Cancelled. */
	CANCELLED;

	/**
	 * The entries are cached once, in declaration order from IDLE to CANCELLED.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
