package unnamed;

/**
 * What the media picker's face-detect result dialog reports (ImageSelectorActivity.showDialogFragment): no face was
 * found on the picked photo, or it holds more faces than the template takes.
 */
public enum SelectorDialogType {
    NO_RESULT,
    LIMIT_EXCEEDED
}
