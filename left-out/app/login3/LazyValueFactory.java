// Not built: indexes 0, 1, 5-17, 22, 24, 26-28 and the default of app.login3.LazyValueFactory, R8-merged suppliers (settings and theme objects, JSON serializers, bind-status effects) whose classes exist nowhere in this version; no app code builds them (the app builds index 4 only).
import app.aftersales.AfterSalesDefaults;
import app.order.model.ClientBindType;
import app.auth5.JudgeBindUserStatusEffect;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;
import app.ui4.BlockLambda;
import app.ui4.BottomSheetKt;
import app.ui4.DevSettingsKt;
import app.ui6.JsonFactory;
import app.balance.api.BalanceCardSerializer;
import app.order.detail2.OrderDetailIcons;
import app.order.detail2.OrderDetailShapes;
import app.order.detail2.OrderDetailTexts;
import aftersale.AftersaleHelper;
import com.lorrara.checkout.android.balance.api.BillDetail;
import com.lorrara.checkout.android.balance.api.BillList;
import com.lorrara.checkout.android.balance.api.Caption;
import com.lorrara.checkout.android.balance.api.CellBlock;
import com.lorrara.checkout.android.balance.api.CellBlockUnit;
import java.util.List;
            case 0:
                return AddressRemarkConfig.INSTANCE;
            case 1:
                return AfterSalesDefaults.INSTANCE;
            case 5: {
                // reading the field triggers the class's static initialisation
                float maxWidth = BottomSheetKt.maxWidth;
                return unit;
            }
            case 6: {
                // The read forces DevSettingsKt to initialise, and the list is discarded. Case 7
                // does the same but returns 2 instead of Unit.
                List list = DevSettingsKt.environments;
                return unit;
            }
            case 7: {
                List list2 = DevSettingsKt.environments;
                return 2;
            }
            case 8:
                // Cases 8 and 9 create a new object on every call, so callers that need one shared
                // instance must cache the result.
                return JsonFactory.createJson(new BlockLambda(12));
            case 9:
                return new Qh.c_2(BalanceCardSerializer.INSTANCE, 0);
            case 10:
                return BillDetail.serializer();
            case 11:
                return BillList.serializer();
            case 12:
                return Caption.serializer();
            case 13:
                return CellBlock.serializer();
            case 14:
                return CellBlockUnit.serializer();
            case 15:
                // Cases 15 to 17 build a new effect on each call, one for each ClientBindType.
                // Cases 18 to 21 return shared fields instead.
                return new JudgeBindUserStatusEffect(ClientBindType.CLIENT_UNBIND_USER);
            case 16:
                return new JudgeBindUserStatusEffect(ClientBindType.CLIENT_BIND_UNAUTHORIZED_USER);
            case 17:
                return new JudgeBindUserStatusEffect(ClientBindType.CLIENT_BIND_USER);
            case 22:
                return AftersaleHelper.INSTANCE;
            case 24:
                return ThemeColors.INSTANCE;
            case 26:
                return ThemeShapes.INSTANCE;
            case 27:
                return OrderDetailTexts.INSTANCE;
            case 28:
                return OrderDetailIcons.INSTANCE;
            default:
                return OrderDetailShapes.INSTANCE;
