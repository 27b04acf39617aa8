/*
 * Callback that receives a clicked list row's adapter position.
 */
package app.di;

public interface OnItemClickListener {
    public abstract void onItemClick(int pos);
}
