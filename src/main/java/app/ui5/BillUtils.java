package app.ui5;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.balance.AccountScene;
import app.balance.BillApiRequest;
import app.balance.UserTransListParams;
import app.di.BaseFragment;
import app.model.TargetEvent;
import app.util3.DisplayUtils;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.PayItemModel;
import com.lorrara.android.common.utils.PriceUtils;
import com.lorrara.android.common.views.BillPayLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BillUtils {
    /**
     * Always throws. Index 18 is the only one reporting a null return: two format arguments and
     * IllegalStateException. Every other index reports a null parameter with three arguments and
     * IllegalArgumentException. Indexes 0–5 name resolveOverridesForNonStaticMembers, 6–11
     * resolveOverridesForStaticMembers, 12–17 resolveOverrides, and 19–20
     * getAnnotationParameterByName. Example: 15 yields "classDescriptor" in resolveOverrides.
     */
    public static void throwFormattedError(int i) {
        String format = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 18 ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        if (i != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objArr[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            case 18:
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format2 = String.format(format, objArr);
        throw (i != 18 ? new IllegalArgumentException(format2) : new IllegalStateException(format2));
    }

    /**
     * Returns null unless x() has exactly one element. Otherwise it returns the first entry of
     * that element's S() whose name equals name.
     */
    public static ng.Q_2 findParameterByName(Ng.f_2 name, kg.f_2 classDescriptor) {
        if (name == null) {
            throwFormattedError(19);
            // throwFormattedError never returns, so this line is never reached.
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(20);
            throw null;
        } else {
            Collection collection = classDescriptor.x();
            if (collection.size() != 1) {
                return null;
            }
            for (ng.Q_2 parameter : (List<ng.Q_2>) ((ng.t_2) collection.iterator().next()).S()) {
                if (((ng.m_2) parameter).getName().equals(name)) {
                    return parameter;
                }
            }
            return null;
        }
    }

    /**
     * A null type throws NullPointerException from the string switch. Unlisted types get the
     * amount with no sign.
     */
    public static String formatSignedAmount(int i, String str) {
        String formatPrice = PriceUtils.formatPrice(i);
        switch (str) {
            case "recharge":
            case "gift":
                return app.dispatch.StringUtils.linkifyText("+", formatPrice);
            case "deduct":
            case "resetbalance":
            case "withdraw":
                return app.dispatch.StringUtils.linkifyText("-", formatPrice);
            default:
                return formatPrice;
        }
    }

    /**
     * Any scene not listed leaves path null, and a null scene throws NullPointerException in the
     * switch.
     */
    public static io.reactivex.Single fetchTransactionList(long j, AccountScene accountScene, String str, boolean z) {
        String path = null;
        switch (accountScene) {
            case USER:
                path = "/payment/userTransList";
                break;
            case SUBSIDY:
                path = "/payment/subsidyTransList";
                break;
            case MEAL_POINT:
                path = "/payment/mealPointTransList";
                break;
            case SPECIAL_ACCOUNT:
                path = "/specialaccount/transdetail";
                break;
            case HOME:
                path = "/payment/mainTransList";
                break;
        }
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), path, new UserTransListParams(j, accountScene, str, z)).a(new B1.H_2(20));
    }

    /**
     * str must be the same length as str2 or exactly one longer. Example: "ace" and "bd" give
     * "abcde". "ab" and "cde" throw.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static void postEvent(BaseFragment baseFragment) {
        ve.d_2.b().e(new TargetEvent(baseFragment));
    }

    /**
     * Null checks use indexes 12–17 so messages name resolveOverrides. The same new set handed to
     * yg.a_2 is returned after h runs, in insertion order. z is passed through unchanged.
     */
    public static LinkedHashSet collectOverrides(Ng.f_2 name, Collection collection, Collection collection2, kg.f_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil, boolean z) {
        if (name == null) {
            throwFormattedError(12);
            throw null;
        } else if (collection == null) {
            throwFormattedError(13);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(15);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(16);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(17);
            throw null;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            overridingUtil.h(name, collection, collection2, classDescriptor, new yg.a_2(errorReporter, linkedHashSet, z));
            return linkedHashSet;
        }
    }

    /**
     * Indexes 0–5 keep messages pointing at this method; passes false to collectOverrides.
     */
    public static LinkedHashSet collectNonStaticOverrides(Ng.f_2 name, AbstractCollection collection, Collection collection2, kg.f_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil) {
        if (name == null) {
            throwFormattedError(0);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(3);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(4);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(5);
            throw null;
        } else {
            return collectOverrides(name, collection, collection2, classDescriptor, errorReporter, overridingUtil, false);
        }
    }

    /**
     * Indexes 6–11 keep messages pointing at this method; passes true to collectOverrides.
     */
    public static LinkedHashSet collectStaticOverrides(Ng.f_2 name, Collection collection, AbstractCollection collection2, Bg.j_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil) {
        if (name == null) {
            throwFormattedError(6);
            throw null;
        } else if (collection == null) {
            throwFormattedError(7);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(9);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(10);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(11);
            throw null;
        } else {
            return collectOverrides(name, collection, collection2, classDescriptor, errorReporter, overridingUtil, true);
        }
    }

    public static void bindSubsidyChange(BillPayLayout billPayLayout, BillDetailModel billDetailModel) {
        Context context = billPayLayout.getContext();
        // A zero or negative subsidy change hides the layout. It is never made visible again here,
        // so a reused layout stays hidden.
        if (billDetailModel.getSubsidyChangedInCent() > 0) {
            ArrayList<PayItemModel> contentList = billDetailModel.getContentList();
            // Only the type "refund" selects the refund label; any other type, null included, gets
            // the expand label.
            if ("refund".equals(billDetailModel.getType())) {
                billPayLayout.bindData(context.getString(R.string.note_refund), contentList);
                return;
            } else {
                billPayLayout.bindData(context.getString(R.string.note_expand), contentList);
                return;
            }
        }
        // 8 is View.GONE.
        billPayLayout.setVisibility(8);
    }

    public static void bindUserChange(BillPayLayout billPayLayout, BillDetailModel billDetailModel, boolean z) {
        Context context = billPayLayout.getContext();
        ArrayList arrayList = new ArrayList();
        int userChangedInCent = billDetailModel.getUserChangedInCent();
        if (userChangedInCent > 0) {
            List<PayItemModel> specialAccountChangedList = billDetailModel.getSpecialAccountChangedList();
            // With no special-account entries, one item carries the whole user change. Otherwise
            // each supplied item is marked in place with setIntent(true) and listed instead.
            if (CollectionUtils2.isEmpty(specialAccountChangedList)) {
                String string = context.getString(R.string.user_cannot_expand);
                arrayList.add(new PayItemModel(string, userChangedInCent, true, z));
            } else {
                for (PayItemModel payItemModel : specialAccountChangedList) {
                    payItemModel.setIntent(true);
                }
                arrayList.addAll(specialAccountChangedList);
            }
            if ("refund".equals(billDetailModel.getType())) {
                billPayLayout.bindData(context.getString(R.string.label_income), arrayList);
                return;
            } else {
                billPayLayout.bindData(context.getString(R.string.label_expand), arrayList);
                return;
            }
        }
        // 8 is View.GONE; zero or negative change hides the layout.
        billPayLayout.setVisibility(8);
    }

    public static void setTextIfNotEmpty(View view, TextView textView, String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        DisplayUtils.setVisible(!isEmpty, view);
        if (!isEmpty) {
            // 17 is Gravity.CENTER, applied only when the text fits. getWidth() is 0 before
            // layout, so no centering happens then. Gravity is never reset, so a reused view stays
            // centered.
            if (textView.getPaint().measureText(str) < textView.getWidth()) {
                textView.setGravity(17);
            }
            textView.setText(str);
        }
    }

    public static void setStatusText(TextView textView, boolean z, boolean z2) {
        // z takes precedence over z2.
        if (z) {
            textView.setText(R.string.status_closing);
        } else if (z2) {
            textView.setText(R.string.diet_closed_today);
        } else {
            textView.setText(R.string.diet_outside_not_reachable);
        }
    }

    // The names BillDetailFragment3 gives the four binders above.
    public static void bindCorpPay(BillPayLayout billPayLayout, BillDetailModel billDetailModel) {
        bindSubsidyChange(billPayLayout, billDetailModel);
    }

    public static void bindPersonalPay(BillPayLayout billPayLayout, BillDetailModel billDetailModel, boolean z) {
        bindUserChange(billPayLayout, billDetailModel, z);
    }

    public static void bindOrderTitle(TextView textView, boolean z, boolean z2) {
        setStatusText(textView, z, z2);
    }

    public static void bindRemark(View view, TextView textView, String str) {
        setTextIfNotEmpty(view, textView, str);
    }
}
