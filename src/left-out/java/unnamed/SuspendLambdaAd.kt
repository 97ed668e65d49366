// Left out of SuspendLambdaAd.kt (an R8-merged suspend lambda, one role per kind): kinds 1 and 2. No file creates them,
// and they wait on classes and members that exist nowhere: 1 (ImageEditActivity's item lookup) ItemRegistry, EditItem,
// GroupItem, ChildItem, SubItem, CompositeItem, Maybe; 2 (ImageSelectorActivity's page click) ImageSelectorActivity
// .getListAdapter()/.selectPage(...), FileInfo, SelectorViewModel, image_edit. Kind 0 (the install-referrer report)
// stays in the file. Kept verbatim, in original order: the two constructors, the create() branches, then the
// invokeSuspend() branches.

// constructors:
  constructor(activity: ImageEditActivity, itemId: Int, childId: Int, completion: Continuation<*>?) : this(1, activity, itemId, childId, completion)
  /**
   * Kind 2 keeps the page in index, so create() can rebuild the lambda for a new completion with
   * the same page.
   */
  constructor(page: Int, completion: Continuation<*>?, activity: ImageSelectorActivity) : this(2, activity, index = page, completion = completion)

// create():
      1 -> {
        // Kind 1 reuses step and index for the item id and the child id, which invokeSuspend reads
        // back in that order.
        SuspendLambdaAd(context as ImageEditActivity, step, index, completion)
      }
      else -> {
        SuspendLambdaAd(index, completion, context as ImageSelectorActivity)
      }

// invokeSuspend():
      1 -> {
        ResultUnwrapper.throwOnFailure(result)
        val itemId = step
        val childId = index
        val group = ListUtils.toArrayList(ItemRegistry.items)
        val found: EditItem?
        if (itemId > 0) {
          val parent = group.firstOrNull { (it as EditItem).id == itemId } as EditItem?
          found = when (parent) {
            null -> null
            is GroupItem -> parent.children.firstOrNull { (it as ChildItem).id == childId } as SubItem?
            is CompositeItem -> parent.parts.firstOrNull { (it as SubItem).id == childId } as SubItem?
            else -> null
          }
        } else {
          found = group.firstOrNull { (it as EditItem).id == childId } as EditItem?
        }
        // The safe cast gives null both when nothing matched and when the match is not a Maybe.
        return found as? Maybe
      }
      else -> {
        // here step is the resume point and index the selected page
        val page = index
        val activity = context as ImageSelectorActivity
        val label = step
        if (label == 0) {
          ResultUnwrapper.throwOnFailure(result)
          val image = activity.getListAdapter().items[page] as FileInfo
          val vm: BaseViewModel = activity.getVm() as SelectorViewModel
          vm.sendEvent(page, image)
          // The label moves to 1 before selectPage is called, so a resumption after suspension
          // enters the label 1 branch and does not send the event again.
          step = 1
          if (activity.selectPage(image, page, this) === suspended) return suspended
        } else if (label == 1) {
          ResultUnwrapper.throwOnFailure(result)
        } else {
          // Any label other than 0 or 1 ends in TypedDispatcher.fail, and null is returned after
          // it.
          TypedDispatcher.fail(image_edit.join("", ""))
          return null
        }
        // This is reached right after a selectPage that did not suspend and also after resuming at
        // label 1, so the click is logged once either way.
        AnalyticsTracker.logEvent(AnalyticsEvent.SelectPageClick, image_edit.join("", ""), null)
        return Unit
      }
