package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * R8-merged app class (the package is the build's, not RecyclerView's): the week rows that
 * CalendarGrid builds. a: the number of rows; b: the row shown; c: every day, row by row; d: today's
 * day; e: today (a Calendar); f and g: the days by "rowXcolumn" and by "monthMdayD"; h: the first
 * day (a Calendar).
 */
public final class d0_2 {
    public int a;
    public int b;
    public ArrayList c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
