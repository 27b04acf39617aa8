/*
 * Copies a shadow TextView's line count into the max lines of its visible twin: the title for mode
 * 0 and the subtitle for any other mode. DishListAdapter posts it to the shadow views during
 * binding.
 */
package app.order2;

public final class TextLinesRunnable implements Runnable {
    public final int mode;
    public final DishViewHolder holder;

    public TextLinesRunnable(DishViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int titleLineCount = this.holder.titleShadow.getLineCount();
                this.holder.title.setMaxLines(titleLineCount);
                break;
            default: // 1
                int subtitleLineCount = this.holder.subtitleShadow.getLineCount();
                this.holder.subtitle.setMaxLines(subtitleLineCount);
        }
    }
}
