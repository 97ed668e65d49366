package unnamed;

import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.LayerEffect;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class EffectListUtil {
   public static final int[] kindsPrimary = new int[]{1, 2, 3, 7};
   public static final int[] lutKinds = new int[]{5, 6};
   public static final int[] groupKinds = new int[]{2, 3, 4, 7};

   public static boolean hasFilterChanged(List effectsA, List effectsB, boolean checkGroupFilter) {
      if (effectsA == effectsB) {
         return false;
      }

      for (int i = 0; i < 2; ++i) {
         int kind = lutKinds[i];

         Object effectA = null;
         ListIterator iteratorA = effectsA.listIterator(effectsA.size());
         while (iteratorA.hasPrevious()) {
            Object candidate = iteratorA.previous();
            if (((LayerEffect) candidate).getKind() == kind) {
               effectA = candidate;
               break;
            }
         }

         Object effectB = null;
         ListIterator iteratorB = effectsB.listIterator(effectsB.size());
         while (iteratorB.hasPrevious()) {
            Object candidate = iteratorB.previous();
            if (((LayerEffect) candidate).getKind() == kind) {
               effectB = candidate;
               break;
            }
         }

         if (effectA != effectB) {
            return true;
         }
      }

      // a kind 1 effect in the first list must also be present in the second one
      if (effectsA == null || !effectsA.isEmpty()) {
         boolean hasKindOneA = false;
         Iterator iteratorA = effectsA.iterator();
         while (iteratorA.hasNext()) {
            if (((LayerEffect) iteratorA.next()).getKind() == 1) {
               hasKindOneA = true;
               break;
            }
         }

         if (hasKindOneA) {
            if (effectsB != null && effectsB.isEmpty()) {
               return true;
            }

            boolean hasKindOneB = false;
            Iterator iteratorB = effectsB.iterator();
            while (iteratorB.hasNext()) {
               if (((LayerEffect) iteratorB.next()).getKind() == 1) {
                  hasKindOneB = true;
                  break;
               }
            }

            if (!hasKindOneB) {
               return true;
            }
         }
      }

      LayerEffect.GroupFilter filterA = findGroupFilter(effectsA);
      LayerEffect.GroupFilter filterB = findGroupFilter(effectsB);
      if (checkGroupFilter) {
         return filterA != filterB;
      }

      if (filterB == null) {
         return false;
      }

      if (filterA == null) {
         return true;
      }

      return !Intrinsics.areEqual(filterA.lutPath, filterB.lutPath);
   }

   public static LayerEffect.GroupFilter findGroupFilter(List effects) {
      Object found = null;
      ListIterator iterator = effects.listIterator(effects.size());
      while (iterator.hasPrevious()) {
         Object candidate = iterator.previous();
         if (((LayerEffect) candidate).getKind() == 4) {
            found = candidate;
            break;
         }
      }

      if (found instanceof LayerEffect.GroupFilter) {
         return (LayerEffect.GroupFilter) found;
      }

      return null;
   }

   public static void applyEffectDiff(CompositionEditor editor, Composition composition, TimelineContext timeline, List effectsA, List effectsB) {
      if (effectsA == effectsB) {
         return;
      }

      // add the latest effect of each kind from the second list when the first list holds a different one
      for (int i = 0; i < 4; ++i) {
         int kind = kindsPrimary[i];

         Object found = null;
         ListIterator iteratorB = effectsB.listIterator(effectsB.size());
         while (iteratorB.hasPrevious()) {
            Object candidate = iteratorB.previous();
            if (((LayerEffect) candidate).getKind() == kind) {
               found = candidate;
               break;
            }
         }

         LayerEffect effect = (LayerEffect) found;
         if (effect != null) {
            Object existing = null;
            ListIterator iteratorA = effectsA.listIterator(effectsA.size());
            while (iteratorA.hasPrevious()) {
               Object candidate = iteratorA.previous();
               if (((LayerEffect) candidate).getKind() == kind) {
                  existing = candidate;
                  break;
               }
            }

            if ((LayerEffect) existing != effect) {
               editor.addEffect(composition, timeline, effect);
            }
         }
      }

      // remove kinds that are present in the first list only
      for (int i = 0; i < 4; ++i) {
         int kind = groupKinds[i];
         if (effectsA == null || !effectsA.isEmpty()) {
            boolean inA = false;
            Iterator iteratorA = effectsA.iterator();
            while (iteratorA.hasNext()) {
               if (((LayerEffect) iteratorA.next()).getKind() == kind) {
                  inA = true;
                  break;
               }
            }

            if (!inA) {
               continue;
            }

            boolean inB = false;
            if (effectsB == null || !effectsB.isEmpty()) {
               Iterator iteratorB = effectsB.iterator();
               while (iteratorB.hasNext()) {
                  if (((LayerEffect) iteratorB.next()).getKind() == kind) {
                     inB = true;
                     break;
                  }
               }
            }

            if (!inB) {
               editor.removeEffect(composition, timeline, kind);
            }
         }
      }
   }
}
