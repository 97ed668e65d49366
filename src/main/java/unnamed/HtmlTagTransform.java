package unnamed;

import com.syneno.scrolly.ui.weight.ColorHtmlTextView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * ColorHtmlTextView's regex replacements (MultiTaskFunction's kinds 5 and 6). 5: the preprocess
 * pass joins a match's two groups. 6: a style tag whose attributes carry both colours becomes the
 * marked segment \ue000 startColor \ue001 endColor \ue001 text \ue002; any other keeps its text.
 */
public final class HtmlTagTransform implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public HtmlTagTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(MatchResult matchResult) {
        List<String> groups = matchResult.getGroupValues();
        if (this.kind == 5) {
            String firstGroup = groups.get(1);
            String secondGroup = groups.get(2);
            return ProtoUtil.buildString("Ig==", "XY2mRmOY", new StringBuilder().append(firstGroup).append(StringDecoder.decode("", "")).append(secondGroup));
        }
        String attributes = groups.get(1);
        String text = groups.get(2);
        MatchResult entityMatch = ColorHtmlTextView.entityRegex.find(attributes, 0);
        String entityValue = null;
        if (entityMatch != null) {
            entityValue = StringsKt.trim(entityMatch.getGroupValues().get(1)).toString();
        }
        MatchResult escapeMatch = ColorHtmlTextView.escapeRegex.find(attributes, 0);
        String escapeValue = null;
        if (escapeMatch != null) {
            escapeValue = StringsKt.trim(escapeMatch.getGroupValues().get(1)).toString();
        }
        if (entityValue != null && entityValue.length() != 0 && escapeValue != null && escapeValue.length() != 0) {
            StringBuilder sb = new StringBuilder();
            Formatter.append("jYCA", "89cZFsgP", entityValue, sb);
            Formatter.append("14CB", "we9oWiZK", escapeValue, sb);
            Formatter.append("poCB", "YOSd1Gtg", text, sb);
            text = ProtoUtil.buildString("l4CC", "RRsDbJ8N", sb);
        }
        return text;
    }
}
