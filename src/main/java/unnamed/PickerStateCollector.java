/*
 * Collects three kinds of flow values for an image picker fragment, chosen by kind, and returns
 * Unit without suspending. Kind 0 shows an emitted image list when the content is visible. Kind 1
 * refreshes the selected item in the gallery from an emitted keyed list, then re-shows the view
 * model's current images. Any other kind reads a Boolean and toggles the long-press hint. Every
 * case reads and updates state only through the shared fragment.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.FragmentImagePickerBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PickerStateCollector implements FlowCollector {
   public final int kind;
   public final ImageGridFragment fragment;

   public PickerStateCollector(ImageGridFragment arg, int kind) {
      this.kind = kind;
      this.fragment = arg;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      ImageGridFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            List list = (List) value;
            // Lists emitted while the content is hidden are dropped, not queued.
            if (fragment.isContentVisible()) {
               fragment.showImages(list);
            }
            return unit;
         }
         case 1: {
            List list = (List) value;
            String selectedKey = fragment.selectedKey;
            // With no selection the list is ignored. Every entry whose key matches is applied, not
            // just the first.
            if (selectedKey != null) {
               for (KeyedItem entry : (List<KeyedItem>) list) {
                  if (Intrinsics.areEqual(entry.key, selectedKey)) {
                     ((FragmentImagePickerBinding) fragment.getBinding()).galleryView.updateItem(selectedKey, entry.item);
                  }
               }
               // Re-shows the images held in the view model state rather than the emitted list.
               fragment.showImages((List) ((ImageSelectorViewModel) fragment.getViewModel()).imagesState.getValue());
            }
            return unit;
         }
         default: {
            boolean enabled = (Boolean) value;
            View hintLongPress = ((FragmentImagePickerBinding) fragment.getBinding()).hintLongPress;
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the hint keeps its layout space
            // while hidden.
            int visibility = 4;
            int showHint;
            // The hint is shown only when enabled and some picked item has a state other than 1 or 4.
            check: {
               if (enabled) {
                  ArrayList items = fragment.pickedItems;
                  if (items != null && !items.isEmpty()) {
                     int size = items.size();
                     int index = 0;
                     while (index < size) {
                        Object element = items.get(index);
                        index++;
                        int state = ((CropRegion) element).state;
                        if (state != 4) {
                           showHint = 1;
                           // A state-1 item sets showHint but does not end the search, and leaving
                           // the loop resets showHint to 0. For example, states [4, 1] hide the
                           // hint, while [1, 2] show it.
                           if (state != 1) {
                              break check;
                           }
                        }
                     }
                  }
               }
               showHint = 0;
            }
            if (hintLongPress != null) {
               if (showHint != 0) {
                  visibility = 0;
               }
               // Visibility is set only when it changes.
               if (hintLongPress.getVisibility() != visibility) {
                  hintLongPress.setVisibility(visibility);
               }
            }
            return unit;
         }
      }
   }
}
