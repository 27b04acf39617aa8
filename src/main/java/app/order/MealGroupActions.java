/*
 * Runs one of four view-model actions chosen by action. Kind 0 sends RefreshMealGroupEvent(true),
 * and kind 2 sends a DeleteMealGroupEvent carrying the current keyword. Any value outside 0 to 2
 * marks the model as loading and starts ResetSessionCoroutine. Kind 1 alone returns a value: a
 * Pair of how many resources in the selected section pass the isAllowEdit test, and whether that
 * edited list differs by IDs from the matching section saved in the group node. Every other kind
 * returns Unit.
 */
package app.order;

import com.lorrara.android.data.model.GroupNode;
import com.lorrara.android.data.model.GroupResource;
import com.lorrara.android.data.model.GroupResourceWrapper;

import api.input.MealGroupResourceSectionType;
import app.auth3.DefaultValueProvider;
import app.auth4.ResetSessionCoroutine;
import app.auth4.SessionManager;
import app.ui5.P5_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MealGroupActions implements Function0 {
    /**
     * Fixed at construction, so each instance always performs the same one of the four actions.
     */
    public final int action;

    public final HomeViewModel viewModel;

    public MealGroupActions(HomeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                RefreshMealGroupEvent event = new RefreshMealGroupEvent(true);
                this.viewModel.sendEvent(event);
                break;
            case 1:
                // Counts the matching resources of the selected section and tells whether
                // the edited list differs from the saved one.
                HomeViewModel viewModel = this.viewModel;
                L0.s_2 cafeteria = viewModel.cafeteriaResources;
                L0.s_2 takeaway = viewModel.takeawayResources;
                // The takeaway flag picks both the edited list and the saved section type; the two
                // paths below differ only in those two inputs.
                boolean takeawaySelected = (Boolean) viewModel.isTakeawaySelected.getValue();
                // The takeaway path returns before the cafeteria path starts, so each count begins
                // at 0.
                int index = 0;
                if (takeawaySelected) {
                    GroupNode groupNode = viewModel.getGroupNode();
                    GroupResourceWrapper g = null;
                    if (groupNode != null) {
                        List resources = groupNode.resources;
                        if (resources != null) {
                            // Stops at the first wrapper of Takeaway type, so later wrappers of
                            // that type are ignored. A missing group node or resource list leaves
                            // g null.
                            for (Object res : (Iterable) resources) {
                                if (((GroupResourceWrapper) res).type ==
                                        MealGroupResourceSectionType.Takeaway) {
                                    g = (GroupResourceWrapper) res;
                                    break;
                                }
                            }
                        }
                    }
                    // Starts true and turns false only when a saved list exists, has the same size
                    // as the edited one, and its ID list matches after Hf.r_2.h0. With no saved
                    // section the result is therefore always modified. Example: 3 saved items
                    // against 4 edited ones skips the ID check and stays true.
                    boolean modified = true;
                    List resources2 = (g != null) ? g.list : null;
                    if (resources2 != null &&
                            (resources2.size() == takeaway.size())) {

                        List<String> ids1 = new ArrayList<>(
                                Hf.s_2.o(takeaway, 10));
                        ListIterator iterator = takeaway.listIterator();
                        while (iterator.hasNext()) {
                            ids1.add(((GroupResource) iterator.next()).id);
                        }

                        List<String> idsSet1 = Hf.r_2.h0(ids1);

                        List items2 = (List) resources2;
                        List<String> ids2 = new ArrayList<>(
                                Hf.s_2.o(items2, 10));
                        for (Object obj : items2) {
                            ids2.add(((GroupResource) obj).id);
                        }

                        List<String> idsSet2 = Hf.r_2.h0(ids2);

                        // List.equals on the two h0 results is true only when they hold the same
                        // elements in the same order.
                        if (idsSet1.equals(idsSet2)) {
                            modified = false;
                        }
                    }
                    // An empty edited list skips the loop, leaving the count at 0.
                    if (takeaway == null || !takeaway.isEmpty()) {
                        ListIterator iterator = takeaway.listIterator();
                        while (iterator.hasNext()) {
                            GroupResource res = (GroupResource) iterator.next();
                            // A resource is counted when V_2.d returns true for its isAllowEdit
                            // value and a DefaultValueProvider(13). Example: three resources where
                            // two pass give a count of 2.
                            if (app.cart.detail.V_2.d(res.isAllowEdit,
                                    new DefaultValueProvider(13))) {
                                ++index;
                                // The counter goes negative only if it wraps past
                                // Integer.MAX_VALUE. P5_2.m() is then called, and if it returns,
                                // throw null raises NullPointerException.
                                if (index < 0) {
                                    P5_2.m();
                                    throw null;
                                }
                            }
                        }
                    }
                    Integer count = (index);
                    Boolean modifiedObj = modified;
                    // This return means the cafeteria code below never runs while takeaway is
                    // selected.
                    return new Pair<>(count, modifiedObj);
                }

                // Same search, ID comparison and count as the takeaway path, but using the
                // Cafeteria section type and the cafeteria list.
                GroupNode groupNode = viewModel.getGroupNode();
                GroupResourceWrapper g = null;
                if (groupNode != null) {
                    List resources = groupNode.resources;
                    if (resources != null) {
                        for (Object res : (Iterable) resources) {
                            if (((GroupResourceWrapper) res).type ==
                                    MealGroupResourceSectionType.Cafeteria) {
                                g = (GroupResourceWrapper) res;
                                break;
                            }
                        }
                    }
                }
                boolean modified = true;
                List resources2 = (g != null) ? g.list : null;
                if (resources2 != null &&
                        (resources2.size() == cafeteria.size())) {

                    List<String> ids1 = new ArrayList<>(
                            Hf.s_2.o(cafeteria, 10));
                    ListIterator iterator = cafeteria.listIterator();
                    while (iterator.hasNext()) {
                        ids1.add(((GroupResource) iterator.next()).id);
                    }

                    List<String> idsSet1 = Hf.r_2.h0(ids1);

                    List items2 = (List) resources2;
                    List<String> ids2 = new ArrayList<>(
                            Hf.s_2.o(items2, 10));
                    for (Object obj : items2) {
                        ids2.add(((GroupResource) obj).id);
                    }

                    List<String> idsSet2 = Hf.r_2.h0(ids2);

                    if (idsSet1.equals(idsSet2)) {
                        modified = false;
                    }
                }
                if (cafeteria == null || !cafeteria.isEmpty()) {
                    ListIterator iterator = cafeteria.listIterator();
                    while (iterator.hasNext()) {
                        GroupResource res = (GroupResource) iterator.next();
                        if (app.cart.detail.V_2.d(res.isAllowEdit,
                                new DefaultValueProvider(13))) {
                            ++index;
                            if (index < 0) {
                                P5_2.m();
                                throw null;
                            }
                        }
                    }
                }
                Integer count = (index);
                Boolean modifiedObj = modified;
                return new Pair<>(count, modifiedObj);
            case 2:
                HomeViewModel viewModel2 = this.viewModel;
                String keyword = (String) viewModel2.keyword.getValue();
                // The keyword is read at the moment of the call, so the event carries whatever the
                // state holds then.
                DeleteMealGroupEvent delEvent = new DeleteMealGroupEvent(keyword);
                viewModel2.sendEvent(delEvent);
                break;
            default:
                HomeViewModel viewModel3 = this.viewModel;
                // The loading flag is set before the session manager is read or the reset
                // coroutine is created.
                viewModel3.isLoading.setValue(Boolean.TRUE);
                SessionManager context = viewModel3.sessionHolder.context;
                // getClass throws NullPointerException on a null session manager, before any
                // coroutine is created but after isLoading is already true.
                context.getClass();
                yh.D_2.E(
                        new ResetSessionCoroutine(context, null));
        }
        return Unit.INSTANCE;
    }
}
