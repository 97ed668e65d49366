/*
 * Five failure reasons; since the dialog is chosen by ordinal, adding or reordering constants
 * changes which texts show.
 */
package unnamed;

/**
 * Why a picked video could not be imported; ImageSelectorActivity.showImportError picks the tracked label and the
 * dialog's title/message by its ordinal (import_failed_title_0..3, tips/save_failed_memory for the last).
 */
public enum ImportResult {
    FAILED_0,
    FAILED_1,
    FAILED_2,
    FAILED_3,
    OUT_OF_MEMORY
}
