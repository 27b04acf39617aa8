/*
 * Replays one of four composable calls, chosen by kind, with arguments captured at construction.
 * The four fields brandName, price, title and type are shared slots whose real type depends on the
 * kind, and invoke casts them back before the call. The first constructor takes kind from its
 * caller, the second always sets 3 and the third always sets 2. Every branch takes the Composer
 * from the first invoke argument and ignores the second.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.ui.ProductComposeKt;
import app.order.model.Product;
import app.order.model.Sku;
import app.permission.PermissionState;
import app.ui4.PermissionComposables;

import balance.ui.BalanceComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   /**
    * Holds a Modifier for kinds 0, 1 and 3, and the text String for kind 2.
    */
   public final Object brandName;
   /**
    * Holds the price value from the first constructor, the PermissionState for kind 2, or the
    * Product for kind 3.
    */
   public final Object price;
   public final Object title;
   public final Function type;
   /**
    * value is the caller's changed mask. Each branch sets its lowest bit before
    * updateChangedFlags, and passes defaultFlags on unchanged.
    */
   public final int value;
   public final int defaultFlags;

   public DispatchLambda(Modifier modifier, Object price, Uf.p_2 title, Function type, int value, int defaultFlags, int kind) {
      this.kind = kind;
      this.brandName = modifier;
      this.price = price;
      this.title = title;
      this.type = type;
      this.value = value;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Stores the product in price and the sku in title, so the default branch must read those same
    * slots back.
    */
   public DispatchLambda(Product product, Modifier modifier, Sku sku, Function1 onSelect, int value, int defaultFlags) {
      this.kind = 3;
      this.price = product;
      this.brandName = modifier;
      this.title = sku;
      this.type = onSelect;
      this.value = value;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The slot order differs from the field names: action goes into type and content into title,
    * which matches the casts in case 2.
    */
   public DispatchLambda(String text, PermissionState state, Function0 action, Uf.o_2 content, int value, int defaultFlags) {
      this.kind = 2;
      this.brandName = text;
      this.price = state;
      this.type = action;
      this.title = content;
      this.value = value;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) this.brandName;
            I0.e_2 priceLambda = (I0.e_2) this.price;
            I0.e_2 titleLambda = (I0.e_2) this.title;
            Function0 action = (Function0) this.type;
            Composer composer = (Composer) composerArg;
            android.support.v4.media.session.g_2.c(modifier, priceLambda, titleLambda, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), defaultFlags);
            break;
         }
         case 1: {
            Modifier modifier = (Modifier) this.brandName;
            String text = (String) this.price;
            Uf.p_2 first = (Uf.p_2) this.title;
            Uf.p_2 second = (Uf.p_2) this.type;
            Composer composer = (Composer) composerArg;
            BalanceComposables.BalanceSection(modifier, text, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), defaultFlags);
            break;
         }
         case 2: {
            String text = (String) this.brandName;
            PermissionState state = (PermissionState) this.price;
            Function0 action = (Function0) this.type;
            Uf.o_2 content = (Uf.o_2) this.title;
            Composer composer = (Composer) composerArg;
            PermissionComposables.PermissionContent(text, state, action, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), defaultFlags);
            break;
         }
         // Handles kind 3 from the product constructor. It also takes any kind other than 0, 1 or
         // 2, and the casts then require price to hold a Product.
         default: {
            Product product = (Product) this.price;
            Modifier modifier = (Modifier) this.brandName;
            Sku sku = (Sku) this.title;
            Function1 onSelect = (Function1) this.type;
            Composer composer = (Composer) composerArg;
            ProductComposeKt.ProductItem(product, modifier, sku, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), defaultFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
