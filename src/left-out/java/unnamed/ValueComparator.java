// Left out of ValueComparator (R8-merged DiffUtil.ItemCallback): the default kind (any kind but 0-2), moved verbatim.
// Nothing creates it and it reaches OverlayItem, a class that exists nowhere. In the build the default branches throw.

    // areContentsTheSame(): the default case
            default:
                /**
                 * Contents match when OverlayItem's equals holds between the two objects.
                 */
                return ((OverlayItem) obj).equals((OverlayItem) obj2);

    // areItemsTheSame(): the default case
            default:
                OverlayItem overlayItem = (OverlayItem) obj;
                OverlayItem overlayItem2 = (OverlayItem) obj2;
                /**
                 * Items match by id alone; Intrinsics.areEqual also counts two null ids as equal.
                 */
                return Intrinsics.areEqual(overlayItem.id, overlayItem2.id);
