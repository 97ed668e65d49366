/*
 * Text view that renders an HTML string, with extra two-colour spans. applyColoredHtml normalises
 * the input with fixed replacements and a regex pass, and parses it as plain HTML if the result
 * lacks a decoded prefix. Otherwise styleTagRegex is applied with a second transform and the HTML
 * is parsed. Each segment delimited by private-use markers in the parsed text is then stripped of
 * its markers and given a TwoColorSpan. The HTML can come from an XML attribute at construction or
 * from setHtmlText.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import kotlin.collections.ArraysKt;
import unnamed.MultiTaskFunction;
import unnamed.StringDecoder;
import kotlin.text.StringsKt;
import unnamed.Styleables;
import kotlin.text.Regex;
import unnamed.TwoColorSpan;
import kotlin.text.RegexOption;

public final class ColorHtmlTextView extends FontTextView {
   public static final Regex styleTagRegex;
   public static final Regex preprocessRegex;
   public static final Regex entityRegex;
   public static final Regex escapeRegex;

   static {
      // Case-insensitive, and . also matches line breaks, so a matched tag may span several lines.
      styleTagRegex = new Regex(StringDecoder.decode("TWdEYS9pUm4ZXFQoNl5oXRIpRCgaKkUpDi9WchNkXmUfdGpzYT4=", "ifq6K7Gi"),
              ArraysKt.toSet(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}));
      preprocessRegex = new Regex(StringDecoder.decode("FGJuKHc6VW8Wb0R8InQrci58EW4AKT1zGj0Wc2QpQCMTMGs5KS1QQVdGaysp",
              "0JNhuiNc"));
      entityRegex = new Regex(StringDecoder.decode("JWIXdFNyHVwJKgRcQiocIlFdclxGKhxbJCJ2XDY-ZSsp", "LJ4NzQE8"));
      escapeRegex = new Regex(StringDecoder.decode("JWIBblZcGipHXEoqaiJgXUlcPiodW2oifVwjPjErKQ==", "E2QLZPlc"));
   }

   private final void setTextInternal(CharSequence text) {
      this.setText(text);
   }

   public final void applyColoredHtml(String html) {
      // Two literal replacements, case-sensitive since ignoreCase is false, run before any regex.
      String normalized = StringsKt.replace(StringsKt.replace(html, StringDecoder.decode("JSI=", "yrmPKez6"), StringDecoder.decode("Ig==", "t0HTAJS6"), false), StringDecoder.decode("FCc=", "tFayeFFd"), StringDecoder.decode("Jw==", "7nByJcMo"), false);
      MultiTaskFunction preprocessTransform = new MultiTaskFunction(5);
      String preprocessed = preprocessRegex.replace(normalized, preprocessTransform);
      // The prefix test ignores case; input without the prefix skips the marker handling entirely.
      if(!StringsKt.startsWith(preprocessed, StringDecoder.decode("dGc0YSxpU250", "BxhHG58e"), true)) {
         Spanned spanned = Html.fromHtml(preprocessed, 63);
         this.setTextInternal(spanned);
         return;
      }

      MultiTaskFunction styleTransform = new MultiTaskFunction(6);
      Spanned spanned = Html.fromHtml(styleTagRegex.replace(preprocessed, styleTransform), 63);
      // A mutable copy, so markers can be deleted and spans set while the spans Html.fromHtml
      // produced are kept.
      SpannableStringBuilder builder = new SpannableStringBuilder(spanned);

      // Segments are marked as \ue000 startColor \ue001 endColor \ue001 text \ue002.
      while(true) {
         // Re-read on each pass because the deletions below shift every later index.
         String text = builder.toString();
         int start = StringsKt.indexOf(text, '\ue000', 0, false);
         if(start < 0) {
            break;
         }

         int startColorIndex = start + 1;
         int firstSeparator = StringsKt.indexOf(text, '\ue001', startColorIndex, false);
         int end = -1;
         int secondSeparator;
         if(firstSeparator >= 0) {
            secondSeparator = StringsKt.indexOf(text, '\ue001', firstSeparator + 1, false);
         } else {
            secondSeparator = -1;
         }

         if(secondSeparator >= 0) {
            end = StringsKt.indexOf(text, '\ue002', secondSeparator + 1, false);
         }

         // All three further markers must exist in order; otherwise only the lone start marker is
         // removed below and the scan moves on to the next one.
         if(firstSeparator >= 0 && secondSeparator >= 0 && end >= 0) {
            String startColorText = text.substring(startColorIndex, firstSeparator);
            Integer endColor = null;
            Integer startColor = null;
            try {
               startColor = Color.parseColor(StringsKt.trim(startColorText).toString());
            } catch (Exception exception) {
               // An unparsable color leaves the segment without a span.
            }

            firstSeparator++;
            String endColorText = text.substring(firstSeparator, secondSeparator);
            try {
               endColor = Color.parseColor(StringsKt.trim(endColorText).toString());
            } catch (Exception exception) {
               // An unparsable color leaves the segment without a span.
            }

            secondSeparator++;
            int contentLength = end - secondSeparator;
            // The end marker is deleted before the prefix so that end still points at the right
            // character. Example: in A, start, #ff0000, sep, #0000ff, sep, Hi, end, B, the indices
            // are start 1, separators 9 and 17 and end 20. Deleting 20, then 1 to 18, leaves AHiB,
            // and Hi at 1 to 3 gets the span.
            builder.delete(end, end + 1);
            builder.delete(start, secondSeparator);
            int contentEnd = contentLength + start;
            // Markers are removed even when a colour fails to parse; only the span is skipped, as
            // it is for empty content.
            if(startColor != null && endColor != null && contentEnd > start) {
               builder.setSpan(new TwoColorSpan(startColor, endColor), start, contentEnd, 33);
            }

            continue;
         }

         // Each pass deletes at least one character, so the loop ends.
         builder.delete(start, startColorIndex);
      }

      this.setTextInternal(builder);
   }

   public final void readHtmlAttribute(AttributeSet attrs) {
      if(attrs == null) {
         return;
      }

      TypedArray array = this.getContext().obtainStyledAttributes(attrs, Styleables.ColorHtmlTextView);
      // Index 0 of Styleables.ColorHtmlTextView; a missing or empty value leaves the current text
      // untouched.
      String html = array.getString(0);
      array.recycle();
      if(html != null && html.length() != 0) {
         this.applyColoredHtml(html);
      }

   }

   public final void setHtmlText(String text) {
      if(text != null && text.length() != 0) {
         this.applyColoredHtml(text);
         return;
      }

      // Null or empty input clears the view instead of parsing.
      this.setText("");
   }

   public ColorHtmlTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.readHtmlAttribute(attrs);
   }

   public ColorHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.readHtmlAttribute(attrs);
   }
}
