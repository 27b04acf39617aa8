/*
 * Supplies the bill list's rows and a header id per row, so that bills created in the same year
 * and month share one sticky header.
 */
package app.balance;

import android.view.LayoutInflater;

import com.lorrara.android.common.beans.BaseBean;
import com.lorrara.android.common.beans.BillModel;

import androidx.collection.LongSparseArray;
import me.drakeet.multitype.MultiTypeAdapter;
import app.ui5.CollectionUtils2;

import java.util.Calendar;
import java.util.Locale;

public final class BillListAdapter extends MultiTypeAdapter {
    /**
     * Set by BillListFragment right after the adapter is built.
     */
    public LongSparseArray<Boolean> gleaningAnimation;
    public LayoutInflater inflater;

    // Groups bills by the year and month they were created in
    public final long getHeaderId(int position) {
        BaseBean item = getItem(position);
        if (!(item instanceof BillModel)) {
            // Rows that are not bills all share header id 0.
            return 0L;
        }
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        instance.setTimeInMillis(((BillModel) item).getCreateTime());
        // Calendar field 1 is YEAR and field 2 is MONTH, counted from 0, so a year y with MONTH 11
        // gives y*100000+12, and no two year-month pairs share an id.
        int year = instance.get(1);
        int month = instance.get(2);
        return (year * 100000) + 1 + month;
    }

    /**
     * Returns null when there are no items, instead of indexing into an empty list.
     */
    public final BaseBean getItem(int position) {
        if (CollectionUtils2.isEmpty(getItems())) {
            return null;
        }
        return (BaseBean) getItems().get(position);
    }
}
