// Left out of MultiUseHolder (R8-merged), verbatim: its library roles - Crashlytics session-id store and analytics
// listener, Tink key templates and proto keys, emoji2 glyph checks and span deletion, ConstraintLayout measurer, Ads SDK
// failure reports and request builder, media3 cue list and TS reader, Glide image-header and decode roles, Lottie image
// assets, WorkManager worker factory, Dagger/datatransport providers, camera config - internals those libraries don't
// publish (their R8-renamed types nq7, nw, h9, j41, i41, jv3, rk4, o55, di2, ii2, li2, du7, zy7, k61, ek0, c90, yg4 and
// the like have no file). Also two app roles no job reaches:
// - the AI-effect server reply handler (onResponse, onFailure): its session (EditSession here, with the request's
//   listener c, tag d, canceled flag j and EditSession.b, which starts the result poll ImageEditTask.pollEffectResult,
//   itself left out), EffectRequest and the request that creates this callback and sends it exist in no file;
// - the AI cutout callback's clearCache and showMessage, which the built cutout run never calls.
// The AI cutout callback's other roles (showCutoutResult, showSaveError, showLoadError, logProgress) are built in
// src/main/java/unnamed/MultiUseHolder.java, less one line of showCutoutResult: the full-screen ad it shows a non-Pro
// user before the cut is applied 3 s later, whose unit and body are in no file:
//
//               AdManager2.n(activity);
//
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.work.OverwritingInputMerger;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONObject;

import scroll.collage.carousel.insmix.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Plays one of many roles chosen by kind, using three untyped slots whose meaning depends on the
 * role. Each method casts the slots to what its own role expects, so using a method on another
 * kind fails with ClassCastException.
 */
public final class MultiUseHolder implements nq7, nw, BundleCallback, h9, TouchListener2, ProgressReporter, BitmapDecodeCallback, j41, i41, jv3, rk4, o55, di2, ii2, li2 {
   public static final hb0 DEFAULT_FACTORY = new hb0(0);
   public static final oq DEFAULT_COMPARATOR = new oq(2);
   public static final Object LOCK = new Object();

   /**
    * Set once by the constructor. get and toString switch on it, and the other methods assume the
    * slots were filled by the matching constructor.
    */
   public final int kind;
   /**
    * The role-specific slots. For kind 22, for example, primary is the cue list, secondary the
    * paired times and tertiary the sorted times.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Even slots of secondary come from each entry's b and odd slots from its c, in list order, and
    * tertiary is a sorted copy. Example: entries (0,2000) and (1000,3000) give [0,2000,1000,3000]
    * and [0,1000,2000,3000]. The list is copied and wrapped as unmodifiable, so later changes to
    * cueInfos are not seen.
    */
   public MultiUseHolder(ArrayList cueInfos) {
      this.kind = 22;
      this.primary = Collections.unmodifiableList(new ArrayList<>(cueInfos));
      this.secondary = new long[cueInfos.size() * 2];
      for (int i = 0; i < cueInfos.size(); i++) {
         yg4 cueInfo = (yg4) cueInfos.get(i);
         int index = i * 2;
         long[] times = (long[]) this.secondary;
         times[index] = cueInfo.b;
         times[index + 1] = cueInfo.c;
      }
      long[] times = (long[]) this.secondary;
      // Sorting a separate copy keeps secondary's pairs intact for getCues, while indexForTime,
      // timeAt and size read the sorted array.
      long[] sortedTimes = Arrays.copyOf(times, times.length);
      this.tertiary = sortedTimes;
      Arrays.sort(sortedTimes);
   }

   /**
    * Does nothing unless both ids are given. An IOException is only logged, so the caller never
    * learns of a failed write, and an existing file is left untouched.
    */
   public static void persistSessionId(k61 fileStore, String sessionId, String originalSessionId) {
      if (sessionId != null && originalSessionId != null) {
         try {
            fileStore.c(sessionId, "".concat(originalSessionId)).createNewFile();
         } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
         }
      }
   }

   /**
    * The six known prefix types map to 2..7 in the order x, y, z, A, B, C, and anything else
    * throws GeneralSecurityException before the key is built. fromProto subtracts 2 and maps 0..5
    * back onto the same six constants, so the two tables must change together.
    */
   public static MultiUseHolder fromKeyTemplate(String template, KeyResult outputPrefixType, d08 encoding) throws GeneralSecurityException {
      Guard builder = du7.C();
      builder.c();
      ((du7)builder.w).E(template);
      int validatedType;
      if (outputPrefixType == KeyResult.x) {
         validatedType = 2;
      } else if (outputPrefixType == KeyResult.y) {
         validatedType = 3;
      } else if (outputPrefixType == KeyResult.z) {
         validatedType = 4;
      } else if (outputPrefixType == KeyResult.A) {
         validatedType = 5;
      } else if (outputPrefixType == KeyResult.B) {
         validatedType = 6;
      } else if (outputPrefixType == KeyResult.C) {
         validatedType = 7;
      } else {
         throw new GeneralSecurityException("Unknown OutputPrefixType ".concat(outputPrefixType.w));
      }

      builder.c();
      ((du7)builder.w).H(validatedType);
      builder.c();
      ((du7)builder.w).F(encoding);
      return fromProto((du7)builder.d());
   }

   /**
    * Resolves objectId from key.z() through uq7.b, then turns G() - 2 into a prefix type. For
    * example, a G() of 4 gives case 2, which is z.
    */
   public static MultiUseHolder fromProto(du7 key) throws GeneralSecurityException {
      zy7 objectId = uq7.b(key.z());
      int prefixType = key.G() - 2;
      KeyResult result;
      switch (prefixType) {
         case 0:
            result = KeyResult.x;
            break;
         case 1:
            result = KeyResult.y;
            break;
         case 2:
            result = KeyResult.z;
            break;
         case 3:
            result = KeyResult.A;
            break;
         case 4:
            result = KeyResult.B;
            break;
         case 5:
            result = KeyResult.C;
            break;
         default:
            throw new GeneralSecurityException("Unknown OutputPrefixType ".concat(Integer.toString(prefixType)));
      }

      return new MultiUseHolder(key, objectId, result);
   }

   /**
    * Acts only with no modifier keys and a collapsed cursor (start equals end, neither -1). It
    * deletes the first o64 span that holds the cursor strictly inside, or whose start (when
    * deleteHead) or end (otherwise) equals the cursor, and returns true. Example: a span 3..7 with
    * the cursor at 7 and deleteHead false deletes characters 3 to 7.
    */
   public static boolean deleteSpanAtCursor(Editable text, KeyEvent event, boolean deleteHead) {
      if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
         return false;
      } else {
         int start = Selection.getSelectionStart(text);
         int end = Selection.getSelectionEnd(text);
         if (start != -1 && end != -1 && start == end) {
            o64[] spans = (o64[])text.getSpans(start, end, o64.class);
            if (spans != null && spans.length > 0) {
               for (o64 span : spans) {
                  int spanStart = text.getSpanStart(span);
                  int spanEnd = text.getSpanEnd(span);
                  if (deleteHead && spanStart == start || !deleteHead && spanEnd == start || start > spanStart && start < spanEnd) {
                     text.delete(spanStart, spanEnd);
                     return true;
                  }
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }

   /**
    * The low two bits of metadata.c cache the answer: 0 means unchecked, 2 means the paint has a
    * glyph, 1 means it has none; bit 4 is kept. Example: c = 4 with a glyph present becomes 6, and
    * (6 & 3) == 2 returns true; later calls skip the Paint check.
    */
   public boolean checkGlyph(CharSequence sequence, int start, int end, n64 metadata) {
      if ((metadata.c & 3) == 0) {
         ek0 helper = (ek0)this.tertiary;
         nc2 emojiId = metadata.b();
         int idOffset = emojiId.a(8);
         if (idOffset != 0) {
            ((ByteBuffer)emojiId.y).getShort(idOffset + emojiId.v);
         }

         helper.getClass();
         ThreadLocal threadLocal = ek0.b;
         // One StringBuilder per thread is reused and cleared before each use, so concurrent
         // callers never share a buffer.
         if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
         }

         StringBuilder builder = (StringBuilder)threadLocal.get();
         builder.setLength(0);

         for (int i = start; i < end; i++) {
            builder.append(sequence.charAt(i));
         }

         Paint paint = helper.a;
         String query = builder.toString();
         int paintCompatMarker = cu2.a;
         boolean hasGlyph = paint.hasGlyph(query);
         int state = metadata.c & 4;
         if (hasGlyph) {
            state |= 2;
         } else {
            state |= 1;
         }

         metadata.c = state;
      }

      return (metadata.c & 3) == 2;
   }

   /**
    * Loads the child's two o0 behaviours and its o() and i() values into the shared scratch
    * object, lets measure.d fill in results, then applies them to the child. A behaviour of 3 with
    * a positive V and a childDimDef entry of 4 is switched to 1 first. Returns the i flag left by
    * measure.d after resetting j to 0.
    */
   public boolean measureChild(int stateId, b90 child, j23 measure) {
      vq big = (vq)this.secondary;
      int[] childDim = child.o0;
      int[] childDimDef = child.t;
      big.a = childDim[0];
      big.b = childDim[1];
      big.c = child.o();
      big.d = child.i();
      big.i = false;
      big.j = stateId;
      boolean horizontalMatch = big.a == 3;
      boolean verticalMatch = big.b == 3;
      boolean horizontalUseRatio = horizontalMatch && child.V > 0.0F;
      boolean verticalUseRatio = verticalMatch && child.V > 0.0F;

      if (horizontalUseRatio && childDimDef[0] == 4) {
         big.a = 1;
      }

      if (verticalUseRatio && childDimDef[1] == 4) {
         big.b = 1;
      }

      measure.d(child, big);
      child.K(big.e);
      child.H(big.f);
      child.E = big.h;
      child.Z = big.g;
      child.E = child.Z > 0;
      big.j = 0;
      return big.i;
   }

   /**
    * A RemoteException from the remote call is logged and swallowed, so a failed report never
    * reaches the caller.
    */
   public void notifyAdFailedToLoad() {
      rg0.e("#008 Must be called on the main UI thread.");
      int errSize = String.valueOf(0).length();
      Diagnostics.d(new StringBuilder(errSize + 44).append("Adapter called onAdFailedToLoad with error 0.").toString());

      try {
         ((er5)this.primary).O(0);
      } catch (RemoteException ex) {
         Diagnostics.l("#007 Could not call remote method.", ex);
      }
   }

   public void reportAdFailure(k5 adapterResponseInfo) {
      rg0.e("#008 Must be called on the main UI thread.");
      int errorCode = adapterResponseInfo.a;
      String errorMessage = adapterResponseInfo.b;
      String errorDomain = adapterResponseInfo.c;
      int errCodeSize = String.valueOf(errorCode).length();
      int errMsgSize = String.valueOf(errorMessage).length();
      int errDomainSize = String.valueOf(errorDomain).length();
      // The summed lengths only set the StringBuilder's starting capacity; it grows if the text
      // turns out longer.
      Diagnostics.d(new StringBuilder(errCodeSize + 71 + errMsgSize + 15 + errDomainSize)
            .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ")
            .append(errorMessage).append(". ErrorDomain: ").append(errorDomain).toString());

      try {
         ((er5)this.primary).K2(adapterResponseInfo.a());
      } catch (RemoteException ex) {
         Diagnostics.l("#007 Could not call remote method.", ex);
      }
   }

   /**
    * Repeats reportAdFailure's steps: it logs the code, message and domain, then forwards
    * adapterResponseInfo.a() to the remote listener, logging a RemoteException.
    */
   public void reportAdFailureSecond(k5 adapterResponseInfo) {
      rg0.e("#008 Must be called on the main UI thread.");
      int errorCode = adapterResponseInfo.a;
      String errorMessage = adapterResponseInfo.b;
      String errorDomain = adapterResponseInfo.c;
      int errCodeSize = String.valueOf(errorCode).length();
      int errMsgSize = String.valueOf(errorMessage).length();
      int errDomainSize = String.valueOf(errorDomain).length();
      Diagnostics.d(new StringBuilder(errCodeSize + 71 + errMsgSize + 15 + errDomainSize)
            .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ")
            .append(errorMessage).append(". ErrorDomain: ").append(errorDomain).toString());

      try {
         ((er5)this.primary).K2(adapterResponseInfo.a());
      } catch (RemoteException ex) {
         Diagnostics.l("#007 Could not call remote method.", ex);
      }
   }

   /**
    * Repeats the same logging and forwarding as reportAdFailure.
    */
   public void reportAdFailureThird(k5 adapterResponseInfo) {
      rg0.e("#008 Must be called on the main UI thread.");
      int errorCode = adapterResponseInfo.a;
      String errorMessage = adapterResponseInfo.b;
      String errorDomain = adapterResponseInfo.c;
      int errCodeSize = String.valueOf(errorCode).length();
      int errMsgSize = String.valueOf(errorMessage).length();
      int errDomainSize = String.valueOf(errorDomain).length();
      Diagnostics.d(new StringBuilder(errCodeSize + 71 + errMsgSize + 15 + errDomainSize)
            .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ")
            .append(errorMessage).append(". ErrorDomain: ").append(errorDomain).toString());

      try {
         ((er5)this.primary).K2(adapterResponseInfo.a());
      } catch (RemoteException ex) {
         Diagnostics.l("#007 Could not call remote method.", ex);
      }
   }

   /**
    * Walks text from start toward limit, following code points through the zk2 tree held in
    * secondary.y and reporting matched runs to callback.d. Each run begins at glyphStart. The
    * inner loop stops at limit, after maxLookupsPerRun reports, or once callback.d returns false,
    * and the method then returns callback.a().
    */
   public Object segmentText(CharSequence text, int start, int limit, int maxLookupsPerRun, boolean deleteEmoji, cy0 callback) {
      dy0 state = new dy0((zk2)((Event2)this.secondary).y);
      int currentOffset = start;
      int codePoint = Character.codePointAt(text, currentOffset);
      int lookupCount = 0;
      boolean running = true;

      outer:
      while (true) {
         int glyphStart = currentOffset;
         while (currentOffset < limit && lookupCount < maxLookupsPerRun && running) {
            SparseArray children = ((zk2)state.f).a;
            zk2 node;
            if (children == null) {
               node = null;
            } else {
               node = (zk2)children.get(codePoint);
            }

            // Action 1 means no match from glyphStart, so the walk retries one code point later.
            // Action 2 consumes this code point and stays in the run. Action 3 means the run ended
            // before this code point, so it is reported and scanning restarts at this code point.
            int action;
            if (state.b != 2) {
               if (node == null) {
                  state.a();
                  action = 1;
               } else {
                  state.b = 2;
                  state.f = node;
                  state.d = 1;
                  action = 2;
               }
            } else if (node != null) {
               state.f = node;
               // d counts the code points matched in the current run. It starts at 1, and below it
               // decides whether a one-code-point run may be reported.
               state.d++;
               action = 2;
            } else if (codePoint == 65038) {
               state.a();
               action = 1;
            } else if (codePoint != 65039) {
               zk2 current = (zk2)state.f;
               if (current.b != null) {
                  if (state.d == 1) {
                     if (!state.b()) {
                        state.a();
                        action = 1;
                     } else {
                        state.g = (zk2)state.f;
                        state.a();
                        action = 3;
                     }
                  } else {
                     state.g = current;
                     state.a();
                     action = 3;
                  }
               } else {
                  state.a();
                  action = 1;
               }
            } else {
               action = 2;
            }

            state.c = codePoint;
            if (action != 1) {
               if (action != 2) {
                  if (action != 3) {
                     continue;
                  }

                  // Unless deleteEmoji is set, a run the paint can already draw is skipped without
                  // calling the callback or counting a lookup.
                  if (!deleteEmoji && this.checkGlyph(text, glyphStart, currentOffset, ((zk2)state.g).b)) {
                     continue outer;
                  }

                  running = callback.d(text, glyphStart, currentOffset, ((zk2)state.g).b);
                  lookupCount++;
                  continue outer;
               }

               currentOffset = Character.charCount(codePoint) + currentOffset;
               if (currentOffset < limit) {
                  codePoint = Character.codePointAt(text, currentOffset);
               }
               continue;
            }

            // After a failed run, scanning resumes one code point past glyphStart rather than at
            // currentOffset, so code points the failed run consumed are tried again as starts.
            currentOffset = Character.charCount(Character.codePointAt(text, glyphStart)) + glyphStart;
            if (currentOffset < limit) {
               codePoint = Character.codePointAt(text, currentOffset);
            }
            continue outer;
         }

         // A run still open when scanning stops is reported under the same rules as action 3. It
         // needs a node with b, either more than one code point or state.b() true, lookups left,
         // running still true, and undrawable text unless deleteEmoji is set.
         if (state.b == 2 && ((zk2)state.f).b != null && (state.d > 1 || state.b()) && lookupCount < maxLookupsPerRun && running
               && (deleteEmoji || !this.checkGlyph(text, glyphStart, currentOffset, ((zk2)state.f).b))) {
            callback.d(text, glyphStart, currentOffset, ((zk2)state.f).b);
         }

         return callback.a();
      }
   }

   /**
    * Removes the listener stored for adapter; an adapter with no entry makes getClass throw
    * NullPointerException. The handler registered for that listener has its d count decremented
    * under its own lock, and with no handler nothing else changes.
    */
   public void removeRequest(y8 adapter) {
      DrmEventListener listener = (DrmEventListener)((HashMap)this.primary).remove(adapter);
      listener.getClass();
      cl0 handlerReg = (cl0)this.tertiary;
      bl0 handler = (bl0)handlerReg.p.get(listener);
      if (handler != null) {
         synchronized (handler) {
            handler.d--;
         }
      }
   }

   /**
    * Zeroes a0 and b0 while K and H run, then restores them with negatives replaced by 0, so -5
    * comes back as 0 and 12 as 12. The container in tertiary then gets index in s0, and Q() is
    * called.
    */
   public void setChildBounds(c90 containerLayout, int index, int left, int right) {
      containerLayout.getClass();
      int oldPaddingTop = containerLayout.a0;
      int oldPaddingLeft = containerLayout.b0;
      containerLayout.a0 = 0;
      containerLayout.b0 = 0;
      containerLayout.K(left);
      containerLayout.H(right);
      if (oldPaddingTop < 0) {
         containerLayout.a0 = 0;
      } else {
         containerLayout.a0 = oldPaddingTop;
      }

      if (oldPaddingLeft < 0) {
         containerLayout.b0 = 0;
      } else {
         containerLayout.b0 = oldPaddingLeft;
      }

      c90 container = (c90)this.tertiary;
      container.s0 = index;
      container.Q();
   }

   /**
    * Rebuilds the list on every call, keeping only children with 3 in either o0 entry, in child
    * order, and then sets r0.a on the container.
    */
   public void collectMeasuredChildren(c90 container) {
      ArrayList measuredChildren = (ArrayList)this.primary;
      measuredChildren.clear();
      int size = container.p0.size();

      for (int i = 0; i < size; ++i) {
         b90 widget = (b90)container.p0.get(i);
         int[] behaviors = widget.o0;
         if (behaviors[0] == 3 || behaviors[1] == 3) {
            measuredChildren.add(widget);
         }
      }

      container.r0.a = true;
   }

   /**
    * Does nothing while tertiary holds no view. Otherwise the gk7 task goes through runOnUiThread,
    * so callers may be on any thread.
    */
   public void hideLoading() {
      Log.i("HsdpLoadingPanel", "try to hideLoading");
      View loadingView = (View)this.tertiary;
      if (loadingView == null) {
         return;
      }

      ((Activity)this.primary).runOnUiThread(new gk7(this, 16, loadingView));
   }

   /**
    * 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so this is true only
    * when night mode is on.
    */
   public boolean isDarkMode() {
      return (((Activity)this.primary).getResources().getConfiguration().uiMode & 0x30) == 32;
   }

   /**
    * The returned request takes the current id, spec and tag set, and then the spec is copied
    * under a new random id, so the next call yields a separate request. The tag set is one shared
    * instance, so tags added later also show up in requests already built.
    */
   public at2 buildRequest() {
      UUID id = (UUID)this.primary;
      hj4 spec = (hj4)this.secondary;
      HashSet tags = (HashSet)this.tertiary;
      at2 request = new at2();
      request.a = id;
      request.b = spec;
      request.c = tags;
      d90 constraints = spec.j;
      // An expedited spec (q set) is rejected when h.a has entries or d, b or c is set. In that
      // case no new id is issued and null is returned.
      boolean hasUnsupportedConstraints = constraints.h.a.size() > 0 || constraints.d || constraints.b || constraints.c;

      if (((hj4)this.secondary).q && hasUnsupportedConstraints) {
         et0.o("Expedited jobs only support network and storage constraints");
         return null;
      } else {
         this.primary = UUID.randomUUID();
         hj4 oldSpec = (hj4)this.secondary;
         hj4 newSpec = new hj4();
         newSpec.b = 1;
         newSpec.f = kg0.c;
         newSpec.e = kg0.c;
         newSpec.j = d90.i;
         // Every default assigned in these lines is overwritten by the copies from oldSpec below.
         newSpec.l = 1;
         newSpec.m = 30000L;
         newSpec.p = -1L;
         newSpec.r = 1;
         newSpec.a = oldSpec.a;
         newSpec.c = oldSpec.c;
         newSpec.b = oldSpec.b;
         newSpec.d = oldSpec.d;
         newSpec.e = new kg0(oldSpec.e);
         newSpec.f = new kg0(oldSpec.f);
         newSpec.g = oldSpec.g;
         newSpec.h = oldSpec.h;
         newSpec.i = oldSpec.i;
         d90 oldConstraints = oldSpec.j;
         // Constraints are copied field by field except f and g, which restart at -1. h is the
         // same object as in the old constraints, not a copy.
         d90 newConstraints = new d90(0);
         newConstraints.a = 1;
         newConstraints.f = -1L;
         newConstraints.g = -1L;
         newConstraints.h = new v90();
         newConstraints.b = oldConstraints.b;
         newConstraints.c = oldConstraints.c;
         newConstraints.a = oldConstraints.a;
         newConstraints.d = oldConstraints.d;
         newConstraints.e = oldConstraints.e;
         newConstraints.h = oldConstraints.h;
         newSpec.j = newConstraints;
         newSpec.k = oldSpec.k;
         newSpec.l = oldSpec.l;
         newSpec.m = oldSpec.m;
         newSpec.n = oldSpec.n;
         newSpec.o = oldSpec.o;
         newSpec.p = oldSpec.p;
         newSpec.q = oldSpec.q;
         newSpec.r = oldSpec.r;
         this.secondary = newSpec;
         // The copy's a field becomes the new id, so the next request's spec matches its id.
         newSpec.a = ((UUID)this.primary).toString();
         return request;
      }
   }

   /**
    * Finds timeUs in the sorted times through u84.a. A result equal to the array length means
    * there is no such entry and is returned as -1.
    */
   @Override
   public int indexForTime(long timeUs) {
      long[] selectedSeekPoints = (long[])this.tertiary;
      int index = u84.a(selectedSeekPoints, timeUs, false);
      return index < selectedSeekPoints.length ? index : -1;
   }

   /**
    * The two RemoteConfig.k calls check that index lies in 0..length-1 before the array is read.
    */
   @Override
   public long timeAt(int index) {
      long[] selectedSeekPoints = (long[])this.tertiary;
      RemoteConfig.k(index >= 0);
      RemoteConfig.k(index < selectedSeekPoints.length);
      return selectedSeekPoints[index];
   }

   /**
    * Stores the renderer for onPlaybackTick, opens track type 5 on the sample stream under
    * mapping.d, and sends it the format held in primary. onPlaybackTick depends on this call
    * having run, since it reads secondary and tertiary.
    */
   @Override
   public void onAttach(ww6 renderer, yv4 sampleStream, z54 mapping) {
      this.secondary = renderer;
      mapping.c();
      mapping.d();
      rx4 track = sampleStream.C(mapping.d, 5);
      this.tertiary = track;
      track.c((qp8)this.primary);
   }

   /**
    * Wraps the downstream collector in z91 together with secondary and tertiary.
    * COROUTINE_SUSPENDED is passed back as is so the coroutine can suspend, and any other result
    * becomes Unit.
    */
   @Override
   public Object collectFlow(FlowCollector flow, Continuation collector) {
      Object result = ((TouchListener2)this.primary).collectFlow(new z91(flow, (qc3)this.secondary, (Function1)this.tertiary), collector);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Builds a new IntegrityRequestContext on each call, from primary's context, the built config
    * and a runner over handlers.v.
    */
   @Override
   public Object createEngine() {
      Context context = ((ep0)this.primary).w;
      qk4 configBuilder = (qk4)this.secondary;
      rl4 config = (rl4)configBuilder.g();
      PurchaseCallback handlers = (PurchaseCallback)this.tertiary;
      eu8 runner = new eu8((ep0)handlers.v);
      av3 options = new av3(9);
      return new IntegrityRequestContext(context, config, runner, options);
   }

   /**
    * Each call resolves the three providers and constructs a new object. Kinds 19 and 20 have
    * their own branches, and every other kind takes the default branch, which also makes fresh
    * clock objects.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 19:
            z23 contextProvider = (z23)this.primary;
            Context context = (Context)contextProvider.get();
            z23 captureCallbackProvider = (z23)this.secondary;
            sd3 captureCallback = (sd3)captureCallbackProvider.get();
            AppDataLocator backendRegistryProvider = (AppDataLocator)this.tertiary;
            zl cct = (zl)backendRegistryProvider.get();
            return new ListenerHolder(context, captureCallback, cct, 15, false);
         case 20:
            y23 computationProvider = (y23)this.primary;
            CoroutineContext computation = (CoroutineContext)computationProvider.get();
            y23 clockProvider = (y23)this.secondary;
            l14 clock = (l14)clockProvider.get();
            y23 globalLibraryVersionRegistrarProvider = (y23)this.tertiary;
            jh0 globalLibraryVersionRegistrar = (jh0)globalLibraryVersionRegistrarProvider.get();
            return new fk3(computation, clock, globalLibraryVersionRegistrar);
         default:
            bv3 wallClock = new bv3(7);
            tt3 monotonicClock = new tt3(4);
            ModuleLoader eventStoreConfigProvider = (ModuleLoader)this.primary;
            sl0 eventStoreConfig = (sl0)eventStoreConfigProvider.get();
            k61 schemaManagerProvider = (k61)this.secondary;
            pw4 schemaManager = (pw4)schemaManagerProvider.get();
            ti3 packageName = (ti3)((Event2)this.tertiary).get();
            return new c54(wallClock, monotonicClock, eventStoreConfig, schemaManager, packageName);
      }
   }

   /**
    * Prints and logs the failure, tells the session's optional result listener with the empty
    * result set and the message, or a fixed text when the message is null, and records a fail
    * event.
    */
   @Override
   public void onFailure(NetworkCall call, Throwable t) {
      t.printStackTrace();
      EditSession session = (EditSession)this.primary;
      String tag = session.d;
      Formatter.logError("", "", t.getMessage(), tag, new StringBuilder());
      fu1 onResult = session.c;
      if (onResult != null) {
         String message = t.getMessage();
         String errorMessage = message == null ? StringDecoder.decode("", "") : message;
         onResult.a(ny0.v, errorMessage, null);
      }

      ArrayList trackedEvents = AnalyticsTracker.a;
      String param = StringDecoder.decode("", "");
      AnalyticsTracker.d(AnalyticsEvent.AIEffectFail, param, null);
   }

   /**
    * Rewinds the shared stream so each parser reads from the start, then has MathUtils.i read
    * through the parsers using the array pool. getImageType and decodeBitmap rewind the same
    * stream the same way.
    */
   @Override
   public int getWidth() {
      List parsers = (List)this.tertiary;
      ((MultiRoleAdapter)this.primary).delegate.reset();
      return MathUtils.i(parsers, ((MultiRoleAdapter)this.primary).delegate, (ArrayPool)this.secondary);
   }

   /**
    * A cue is active when its pair in secondary gives start ≤ timeUs < end, so a cue ending at
    * 2000 is not returned at 2000. Active cues whose e equals -3.4028235E38F (negative
    * Float.MAX_VALUE) are held back, sorted with oq(19) and rebuilt with e = -1 - i and f = 1,
    * then appended after the rest. Two such cues get e = -1 and -2.
    */
   @Override
   public List getCues(long timeUs) {
      List embeddedCues = (List)this.primary;
      ArrayList resultCues = new ArrayList<>();
      ArrayList negativelySizedCues = new ArrayList<>();

      for (int i = 0; i < embeddedCues.size(); ++i) {
         long[] times = (long[])this.secondary;
         int timeIndex = i * 2;
         if (times[timeIndex] <= timeUs) {
            timeIndex++;
            if (timeUs < times[timeIndex]) {
               yg4 entry = (yg4)embeddedCues.get(i);
               qd0 cue = entry.a;
               if (cue.e == -3.4028235E38F) {
                  negativelySizedCues.add(entry);
               } else {
                  resultCues.add(cue);
               }
            }
         }
      }

      Collections.sort(negativelySizedCues, new oq(19));

      for (int i = 0; i < negativelySizedCues.size(); ++i) {
         pd0 cueBuilder = ((yg4)negativelySizedCues.get(i)).a.a();
         cueBuilder.e = -1 - i;
         cueBuilder.f = 1;
         resultCues.add(cueBuilder.a());
      }

      return resultCues;
   }

   /**
    * Counts entries in the sorted times array, which holds two per cue, so 3 cues give 6.
    */
   @Override
   public int size() {
      return ((long[])this.tertiary).length;
   }

   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options opts) {
      ((MultiRoleAdapter)this.primary).delegate.reset();
      return BitmapFactory.decodeStream(((MultiRoleAdapter)this.primary).delegate, null, opts);
   }

   @Override
   public void clearCache() {
      FileOutputStream logStream = Logger.a;
      Logger.b(((ImageEditActivity)this.primary).logTag, StringDecoder.decode("", ""));
   }

   /**
    * Sets the stream's x to the length of v while holding the stream's own monitor.
    */
   @Override
   public void release() {
      u53 stream = ((MultiRoleAdapter)this.primary).delegate;
      synchronized (stream) {
         stream.x = stream.v.length;
      }
   }

   /**
    * When the session's j flag is set, the reply is only logged and ignored. Codes 401 and 403 are
    * treated as failures: they are logged, a fail event is recorded and the listener is told.
    */
   @Override
   public void onResponse(NetworkCall call, wa3 response) {
      try {
         EditSession session = (EditSession)this.primary;
         String tag = session.d;
         if (session.j) {
            Logger.c(tag, StringDecoder.decode("", ""));
            return;
         }

         int code = response.a.y;
         AnalyticsEvent failEvent = AnalyticsEvent.AIEffectFail;
         ny0 emptyResults = ny0.v;
         // Any other code needs a JSON body. A missing body, or later a missing data object, ends
         // the same way: a log line, the listener told with the empty result set, and a fail
         // event.
         if (code != 401 && code != 403) {
            JSONObject body = (JSONObject)response.b;
            if (body == null) {
               Logger.c(tag, StringDecoder.decode("", ""));
               fu1 onResult = session.c;
               if (onResult != null) {
                  onResult.a(emptyResults, StringDecoder.decode("", ""), null);
               }

               ArrayList trackedEvents = AnalyticsTracker.a;
               AnalyticsTracker.d(failEvent, StringDecoder.decode("", ""), null);
               return;
            }

            String path = "";
            String status = Formatter.j("", "", body, "");
            StringDecoder.decode("", "");
            // When handleIllegalInstall returns true for the status, only the listener is told: no
            // fail event is recorded and EditSession.b is not started.
            if (!PlayIntegrityHelper.handleIllegalInstall(status, tag)) {
               JSONObject data = body.optJSONObject(StringDecoder.decode("", ""));
               if (data == null) {
                  Logger.c(tag, StringDecoder.decode("", ""));
                  fu1 onResult = session.c;
                  if (onResult != null) {
                     onResult.a(emptyResults, StringDecoder.decode("", ""), null);
                  }

                  ArrayList trackedEvents = AnalyticsTracker.a;
                  AnalyticsTracker.d(failEvent, StringDecoder.decode("", ""), null);
                  return;
               }

               // Only the first array element becomes the path. Without the array, the path stays
               // empty and the result URL is just the base.
               JSONArray urls = data.optJSONArray(StringDecoder.decode("", ""));
               if (urls != null) {
                  String first = urls.getString(0);
                  if (first != null) {
                     path = first;
                  }
               }

               data.optString(StringDecoder.decode("", ""));
               Context appContext = App.appContext;
               // The base comes from the remote config key GCS_BASE_URL, falling back to the
               // built-in default when that key is unset.
               String baseUrl = RemoteConfig.C(AppContextProvider.getContext(), null, "GCS_BASE_URL", "https://storage.example/base/");
               baseUrl.getClass();
               String resultUrl = "" + baseUrl + path;
               EditLayer layer = Formatter.c(CollageCanvas.calc);
               if (layer instanceof EditorLayer) {
                  Lazy logSink = EditActionTracker.logSinkLazy;
                  AtomicHelper.g().a(StringDecoder.decode("", ""));
               } else if (layer instanceof ImageItem) {
                  Lazy logSink = EditActionTracker.logSinkLazy;
                  AtomicHelper.g().a(StringDecoder.decode("", ""));
               } else if (layer instanceof ClipLayer) {
                  Lazy logSink = EditActionTracker.logSinkLazy;
                  AtomicHelper.g().a(StringDecoder.decode("", ""));
               }

               // session.i takes session.e before EditSession.b starts with the result URL,
               // tertiary and the request's c.
               session.i = session.e;
               EditSession.b(session, resultUrl, (String)this.tertiary, ((EffectRequest)this.secondary).c);
               FileOutputStream logStream = Logger.a;
               UrlProvider.a.getClass();
               String host = UrlProvider.b();
               Logger.b(tag, StringDecoder.decode("", "") + host + path);
               return;
            }

            fu1 onResult = session.c;
            if (onResult != null) {
               onResult.a(emptyResults, StringDecoder.decode("", ""), null);
               return;
            }
         } else {
            Logger.c(tag, StringDecoder.decode("", ""));
            ArrayList trackedEvents = AnalyticsTracker.a;
            AnalyticsTracker.d(failEvent, StringDecoder.decode("", ""), null);
            fu1 onResult = session.c;
            if (onResult != null) {
               onResult.a(emptyResults, StringDecoder.decode("", ""), null);
            }
         }
      } catch (Throwable thrown) {
         // JSON errors and other checked exceptions leave unchecked, without being declared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Kind 27 prints primary, then the values in list order inside braces, with arrays shown by
    * deepToString minus its outer brackets. Example: "Point" with 1 and int[]{2,3} gives Point{1,
    * [2, 3]}. The walk starts after the head node in secondary, so the head's own w is never
    * printed.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 27:
            StringBuilder buffer = new StringBuilder(32);
            buffer.append((String)this.primary);
            buffer.append('{');
            String separator = "";

            for (ls2 current = (ls2)((ls2)this.secondary).x; current != null; current = (ls2)current.x) {
               Object value = current.w;
               buffer.append(separator);
               if (value != null && value.getClass().isArray()) {
                  String arrayToString = Arrays.deepToString(new Object[]{value});
                  buffer.append(arrayToString, 1, arrayToString.length() - 1);
               } else {
                  buffer.append(value);
               }
               separator = ", ";
            }

            return buffer.append('}').toString();

         default:
            return super.toString();
      }
   }

   /**
    * The sample time is c + b when c is set, otherwise a(). Both that time and the offset b must
    * differ from -9223372036854775807L (Long.MIN_VALUE + 1), or the tick writes nothing.
    */
   @Override
   public void onPlaybackTick(fr6 data) {
      ((ww6)this.secondary).getClass();
      String initMarker = ArrayUtils2.a;
      ww6 renderer = (ww6)this.secondary;
      long timeUs;
      synchronized (renderer) {
         long lastAdjustedUs = renderer.c;
         timeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + renderer.b : renderer.a();
      }

      ww6 offsetSource = (ww6)this.secondary;
      long offsetUs;
      synchronized (offsetSource) {
         offsetUs = offsetSource.b;
      }

      if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
         qp8 format = (qp8)this.primary;
         // When the offset changed, a new format with s set to it replaces primary and is sent to
         // the track before the sample, so the track sees the new offset first.
         if (offsetUs != format.t) {
            fo8 formatBuilder = new fo8(format);
            formatBuilder.s = offsetUs;
            qp8 updatedFormat = new qp8(formatBuilder);
            this.primary = updatedFormat;
            ((rx4)this.tertiary).c(updatedFormat);
         }

         // Each tick writes exactly one sample: B() bytes from data, stamped with timeUs and flag
         // 1.
         int sampleSize = data.B();
         ((rx4)this.tertiary).a(sampleSize, data);
         ((rx4)this.tertiary).b(timeUs, 1, sampleSize, 0, null);
      }
   }

   /**
    * Locks on secondary so only one event waits at a time. The latch exists only during the wait,
    * and onBundleReceived counts it down. The wait is capped at 500 ms, and a timeout or interrupt
    * is only logged before the method returns.
    */
   @Override
   public void logEvent(Bundle params) {
      synchronized (this.secondary) {
         rm1 logger = rm1.A;
         logger.v("Logging event _ae to Firebase Analytics with params " + params);
         this.tertiary = new CountDownLatch(1);
         ((wc5)this.primary).v(params);
         logger.v("Awaiting app exception callback from Analytics...");

         try {
            if (((CountDownLatch)this.tertiary).await(500L, TimeUnit.MILLISECONDS)) {
               logger.v("App exception callback received from Analytics listener.");
            } else {
               logger.x("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            }
         } catch (InterruptedException e) {
            Log.e(
               "FirebaseCrashlytics",
               "Interrupted while awaiting app exception callback from Analytics listener.",
               null
            );
         }

         this.tertiary = null;
      }
   }

   /**
    * Cancels the activity's running features, logs the message, then shows a warning toast.
    */
   @Override
   public void showMessage(String message) {
      ImageEditActivity activity = (ImageEditActivity)this.primary;
      int requestCode = ImageEditActivity.DEFAULT_REQUEST_CODE;
      activity.cancelFeatures();
      String tag = activity.logTag;
      StringBuilder logMessage = new StringBuilder();
      Formatter.append("", "", message, logMessage);
      Logger.c(tag, logMessage.append(StringDecoder.decode("", "")).toString());
      ToastUtils.a(activity, activity.getString(2131886774), R.drawable.icon_waring, 0L, 0, 504);
   }

   /**
    * The encoder is looked up by the value's exact runtime class, so a subclass with no entry of
    * its own fails with zy0. A null value throws NullPointerException at getClass.
    */
   public void encode(Object value, ByteArrayOutputStream outputStream) throws IOException {
      HashMap encoders = (HashMap)this.primary;
      v23 objectWriter = new v23(outputStream, encoders, (HashMap)this.secondary, (tq2)this.tertiary);
      ty0 encoder = (tq2)encoders.get(value.getClass());
      if (encoder == null) {
         throw new zy0("No encoder for " + String.valueOf(value.getClass()));
      }
      encoder.a(value, objectWriter);
   }

   @Override
   public ImageHeaderParser$ImageType getImageType() {
      List parsers = (List)this.tertiary;
      ((MultiRoleAdapter)this.primary).delegate.reset();
      return MathUtils.m(parsers, ((MultiRoleAdapter)this.primary).delegate, (ArrayPool)this.secondary);
   }

   /**
    * Releases logEvent's wait. A callback that arrives while no latch is set, before or after the
    * 500 ms wait, is ignored.
    */
   @Override
   public void onBundleReceived(String s, Bundle bundle) {
      CountDownLatch latch = (CountDownLatch)this.tertiary;
      if (latch != null && "".equals(s)) {
         latch.countDown();
      }
   }

   public MultiUseHolder(er5 listener) {
      this.kind = 29;
      this.primary = listener;
   }

   public MultiUseHolder(lj6 a, lj6 r) {
      this.kind = 28;
      this.primary = a;
      this.secondary = r;
   }

   public MultiUseHolder(du7 key, zy7 objectId, KeyResult outputPrefixType) {
      this.kind = 0;
      this.secondary = key;
      this.primary = objectId;
      this.tertiary = outputPrefixType;
   }

   /**
    * Kind 26 starts with no loading view, so hideLoading does nothing until tertiary is set.
    */
   public MultiUseHolder(Activity activity) {
      this.kind = 26;
      this.tertiary = null;
      this.primary = activity;
      // "window" is Context.WINDOW_SERVICE.
      this.secondary = (WindowManager)activity.getSystemService("window");
   }

   /**
    * The kind equals port. For 27, secondary and tertiary hold the same new list head. Any other
    * value builds a format with MIME type video/mp2t from uri, which onAttach later sends to the
    * track.
    */
   public MultiUseHolder(String uri, int port) {
      this.kind = port;
      switch (port) {
         case 27:
            this.tertiary = this.secondary = new ls2(20, false);
            this.primary = uri;
            break;
         default:
            fo8 builder = new fo8();
            builder.d("video/mp2t");
            builder.e(uri);
            this.primary = new qp8(builder);
      }
   }

   /**
    * The folder gets a trailing slash, so "images" becomes "images/", while an empty or null
    * folder stays as it is. A callback that is not a View leaves no context and uses an empty
    * delegate map.
    */
   public MultiUseHolder(Drawable.Callback view, String imageAssetsFolder, HashMap imageAssetDelegate) {
      this.kind = 2;
      this.secondary = imageAssetsFolder;
      if (!TextUtils.isEmpty(imageAssetsFolder) && imageAssetsFolder.charAt(imageAssetsFolder.length() - 1) != '/') {
         this.secondary = imageAssetsFolder + '/';
      }

      if (!(view instanceof View)) {
         u92.b("LottieDrawable must be inside of a view for images to work.");
         this.tertiary = new HashMap<>();
         this.primary = null;
      } else {
         this.primary = ((View)view).getContext();
         this.tertiary = imageAssetDelegate;
      }

   }

   public MultiUseHolder(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * secondary is a private lock object used only by logEvent.
    */
   public MultiUseHolder(wc5 analyticsLogger) {
      this.kind = 5;
      this.secondary = new Object();
      this.primary = analyticsLogger;
   }

   public MultiUseHolder(k61 fileStore) {
      this.kind = 1;
      this.secondary = null;
      this.tertiary = null;
      this.primary = fileStore;
   }

   /**
    * The same LinkedHashSet goes into h70 and primary, so listeners added through either are seen
    * by both, in insertion order and without duplicates.
    */
   public MultiUseHolder(q71 sessionConfig, y71 captureConfig, d70 cameraInfo, x60 cameraControl, Context context, j70 callback, ScheduledExecutorService scheduler) {
      this.kind = 7;
      LinkedHashSet listeners = new LinkedHashSet<>();
      this.primary = listeners;
      this.secondary = new h70(sessionConfig, captureConfig, cameraInfo, cameraControl, context, listeners, callback, scheduler);
      this.tertiary = scheduler;
   }

   /**
    * primary is the list collectMeasuredChildren fills, secondary the scratch object measureChild
    * reuses, and tertiary the container setChildBounds updates.
    */
   public MultiUseHolder(c90 container) {
      this.kind = 4;
      this.primary = new ArrayList<>();
      this.secondary = new vq();
      this.tertiary = container;
   }

   /**
    * The spec is keyed by a random UUID string and the worker class name, which also becomes the
    * first tag. Its d field gets OverwritingInputMerger's class name.
    */
   public MultiUseHolder(Class workerClass) {
      this.kind = 17;
      HashSet tags = new HashSet<>();
      this.tertiary = tags;
      this.primary = UUID.randomUUID();
      this.secondary = new hj4(((UUID)this.primary).toString(), workerClass.getName());
      tags.add(workerClass.getName());
      ((hj4)this.secondary).d = OverwritingInputMerger.class.getName();
   }

   /**
    * Each emoji in sdkEmojis is run through segmentText once, allowing one report, with
    * deleteEmoji on so glyph checks are skipped.
    */
   public MultiUseHolder(Event2 foregroundExecutor, AppHub witnessExecutor, ek0 helper, Set sdkEmojis) {
      this.kind = 10;
      this.primary = witnessExecutor;
      this.secondary = foregroundExecutor;
      this.tertiary = helper;
      if (!sdkEmojis.isEmpty()) {
         for (int[] codePoints : (Set<int[]>)sdkEmojis) {
            String emoji = new String(codePoints, 0, codePoints.length);
            gl7 collector = new gl7(3, emoji, false);
            this.segmentText(emoji, 0, emoji.length(), 1, true, collector);
         }
      }

   }

   /**
    * Both arguments are null-checked with StorageUtils.f before being stored. The stream is
    * wrapped with the pool in a MultiRoleAdapter, which the reading methods rewind before each
    * read.
    */
   public MultiUseHolder(zc2 stream, ArrayList parsers, ArrayPool byteArrayPool) {
      this.kind = 14;
      StorageUtils.f(byteArrayPool, "Argument must not be null");
      this.secondary = byteArrayPool;
      StorageUtils.f(parsers, "Argument must not be null");
      this.tertiary = parsers;
      this.primary = new MultiRoleAdapter(stream, byteArrayPool);
   }

   /**
    * Starts with an empty adapter-to-listener map, which removeRequest takes entries out of.
    */
   public MultiUseHolder(cl0 registry, DrmEventListener key) {
      this.kind = 9;
      this.tertiary = registry;
      this.primary = new HashMap<>();
      this.secondary = key;
   }

   /**
    * Keeps only a weak reference to the context, so this holder does not keep it alive. Registers
    * x11 for device id changes, delivered through an lm0 built from the owner's handle.
    */
   public MultiUseHolder(TaskHandle2 owner, Context context) {
      this.kind = 11;
      this.tertiary = owner;
      this.primary = new WeakReference<>(context);
      x11 deviceIdListener = new x11(this);
      this.secondary = deviceIdListener;
      hx3 handle = owner.w.a(owner.u, null);
      context.registerDeviceIdChangeListener(new lm0(2, handle), deviceIdListener);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast never fails and the caught object itself is thrown.
      throw (T) thrown;
   }
}
