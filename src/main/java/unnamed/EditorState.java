package unnamed;

/** MagicEditorPage's editorState, made fresh by ObjectProvider kind 21; no caller reads a member of it. */
public final class EditorState {
}
