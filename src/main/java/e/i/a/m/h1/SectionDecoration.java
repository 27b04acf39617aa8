package e.i.a.m.h1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.DisplayUtils;

import com.lorrara.android.payment.PaymentAdapter;

/**
 * The month headers of a payment list: the first row of each month (PaymentAdapter.getHeaderId,
 * year * 100000 + month) gets a band above it with the month as "yyyy.MM".
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final PaymentAdapter adapter;
    private final int headerHeight = DisplayUtils.dpToPxInt(32.0f);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(PaymentAdapter adapter) {
        this.adapter = adapter;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(DisplayUtils.dpToPx(13.0f));
    }

    /** Whether the row at position, with header id id, is the first of its month. */
    private boolean startsSection(int position, long id) {
        return id != 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position != RecyclerView.NO_POSITION && startsSection(position, adapter.getHeaderId(position)) ? headerHeight : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            long id = adapter.getHeaderId(position);
            if (!startsSection(position, id)) {
                continue;
            }
            String title = String.format(java.util.Locale.ROOT, "%d.%02d", id / 100000, id % 100000);
            canvas.drawText(title, child.getLeft() + DisplayUtils.dpToPx(16.0f), child.getTop() - headerHeight / 3.0f, textPaint);
        }
    }
}
