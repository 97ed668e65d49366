// Left out of AnimatorCallback (R8-merged): kind 1, the (minified) ticker library's TickerView animator listener (reaches TickerView's private column manager `x` and its private relayout check `a()`), and kind 2, androidx.core ViewPropertyAnimatorCompat's internal animator-to-listener bridge (DragSessionListener = its ViewPropertyAnimatorListener); internals those libraries don't publish.

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Only kind 2 forwards a cancel. Kinds 0 and 1 treat a cancel the same way the base
            // adapter does.
            case 2:
                ((DragSessionListener) this.host).onCancel();
                // Returning here skips the base adapter, so kind 2 reports a cancel only through
                // onCancel.
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

            /**
             * For kind 1 the host must be a TickerView. At the end of the animation each column's
             * metrics are refreshed and its widths settled, then the view is updated and the
             * payload runs.
             */
            case 1:
                TickerView tickerView = (TickerView) host;
                /**
                 * The columns are the list in field w of the view's field x. Its size is read once
                 * before the loop.
                 */
                ArrayList columns = (ArrayList) tickerView.x.w;
                int size = columns.size();
                for (int i = 0; i < size; i++) {
                    TickerColumnItem column = (TickerColumnItem) columns.get(i);
                    // Metrics are refreshed before the width copy, so the copy uses the column's
                    // current target width.
                    column.refreshMetrics();
                    // After the animation, each column's start width is reset to its target width
                    // so the next animation starts from the settled size.
                    column.startWidth = column.targetWidth;
                }
                /**
                 * a() and invalidate run only after every column has settled, so the redraw sees
                 * the final widths. The payload, a CompletionTask, runs last.
                 */
                tickerView.a();
                tickerView.invalidate();
                ((CompletionTask) payload).run();
                return;
            // Any kind other than 0 or 1 ends up here, so host must be a DragSessionListener or
            // the cast throws.
            default:  // kind 2
                ((DragSessionListener) host).onEnd();
                return;

    @Override
    public void onAnimationStart(Animator animator) {
        // Start follows the same split as cancel. Kind 2 forwards to onStart and every other kind
        // uses the base adapter.
        switch (this.kind) {
            case 2:
                ((DragSessionListener) this.host).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

