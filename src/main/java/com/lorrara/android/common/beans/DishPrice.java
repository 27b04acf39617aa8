/*
 * Stores a long i and an int p with accessors. toString prints both, so a value of 5 and 2 appears
 * as DishPrice{i=5, p=2}.
 */
package com.lorrara.android.common.beans;

public class DishPrice extends BaseBean {
    private long i;
    private int p;

    public long getI() {
        return this.i;
    }

    public int getP() {
        return this.p;
    }

    public void setI(long i) {
        this.i = i;
    }

    public void setP(int p) {
        this.p = p;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DishPrice{i=");
        stringBuilder.append(this.i);
        stringBuilder.append(", p=");
        stringBuilder.append(this.p);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
