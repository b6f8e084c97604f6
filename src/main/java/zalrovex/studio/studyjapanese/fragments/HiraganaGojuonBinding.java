/*
 * Holds typed references to a NestedScrollView root and fifty LetterView children from the
 * fragment_letters_gojuon layout, so callers can reach each view without their own lookups. An
 * instance comes from inflate, which builds the view tree and passes it to bind, or from bind
 * directly when the tree already exists. bind resolves every child id in a fixed order. It then
 * either passes all fifty references to the private constructor or throws on the first one that is
 * absent. Apart from the optional addView in inflate, nothing here changes the view hierarchy.
 */
package zalrovex.studio.studyjapanese.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import zalrovex.studio.studyjapanese.R;
import zalrovex.studio.studyjapanese.views.LetterView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one tree it
 * was built from. A tree inflated again needs a new binding.
 */
public final class HiraganaGojuonBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to this type, so the
   * layout's top view must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public LetterView field holds the child found under the matching lv_hi_ id in bind. The
   * NonNull marks hold because bind never reaches the constructor while any lookup has returned
   * null.
   */
  @NonNull
  public final LetterView hiraganaA;

  @NonNull
  public final LetterView hiraganaChi;

  @NonNull
  public final LetterView hiraganaE;

  @NonNull
  public final LetterView hiraganaFu;

  @NonNull
  public final LetterView hiraganaHa;

  @NonNull
  public final LetterView hiraganaHe;

  @NonNull
  public final LetterView hiraganaHi;

  @NonNull
  public final LetterView hiraganaHo;

  @NonNull
  public final LetterView hiraganaI;

  @NonNull
  public final LetterView hiraganaKa;

  @NonNull
  public final LetterView hiraganaKe;

  @NonNull
  public final LetterView hiraganaKi;

  @NonNull
  public final LetterView hiraganaKo;

  @NonNull
  public final LetterView hiraganaKu;

  @NonNull
  public final LetterView hiraganaMa;

  @NonNull
  public final LetterView hiraganaMe;

  @NonNull
  public final LetterView hiraganaMi;

  @NonNull
  public final LetterView hiraganaMo;

  @NonNull
  public final LetterView hiraganaMu;

  @NonNull
  public final LetterView hiraganaN;

  @NonNull
  public final LetterView hiraganaNa;

  @NonNull
  public final LetterView hiraganaNe;

  @NonNull
  public final LetterView hiraganaNi;

  @NonNull
  public final LetterView hiraganaNo;

  @NonNull
  public final LetterView hiraganaNu;

  @NonNull
  public final LetterView hiraganaO;

  @NonNull
  public final LetterView hiraganaRa;

  @NonNull
  public final LetterView hiraganaRe;

  @NonNull
  public final LetterView hiraganaRi;

  @NonNull
  public final LetterView hiraganaRo;

  @NonNull
  public final LetterView hiraganaRu;

  @NonNull
  public final LetterView hiraganaSa;

  @NonNull
  public final LetterView hiraganaSe;

  @NonNull
  public final LetterView hiraganaSi;

  @NonNull
  public final LetterView hiraganaSo;

  @NonNull
  public final LetterView hiraganaSu;

  @NonNull
  public final LetterView hiraganaTa;

  @NonNull
  public final LetterView hiraganaTe;

  @NonNull
  public final LetterView hiraganaTo;

  @NonNull
  public final LetterView hiraganaTsu;

  @NonNull
  public final LetterView hiraganaU;

  @NonNull
  public final LetterView hiraganaWa;

  @NonNull
  public final LetterView hiraganaWe;

  @NonNull
  public final LetterView hiraganaWi;

  @NonNull
  public final LetterView hiraganaWo;

  @NonNull
  public final LetterView hiraganaYa;

  @NonNull
  public final LetterView hiraganaYe;

  @NonNull
  public final LetterView hiraganaYi;

  @NonNull
  public final LetterView hiraganaYo;

  @NonNull
  public final LetterView hiraganaYu;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after all fifty lookups
   * succeed. Parameters come in the same order as the fields are declared and assigned. Because
   * they all share one type, swapping two arguments would still compile but would wire a field to
   * the wrong view.
   */
  private HiraganaGojuonBinding(@NonNull NestedScrollView rootView,
      @NonNull LetterView hiraganaA, @NonNull LetterView hiraganaChi, @NonNull LetterView hiraganaE,
      @NonNull LetterView hiraganaFu, @NonNull LetterView hiraganaHa, @NonNull LetterView hiraganaHe,
      @NonNull LetterView hiraganaHi, @NonNull LetterView hiraganaHo, @NonNull LetterView hiraganaI,
      @NonNull LetterView hiraganaKa, @NonNull LetterView hiraganaKe, @NonNull LetterView hiraganaKi,
      @NonNull LetterView hiraganaKo, @NonNull LetterView hiraganaKu, @NonNull LetterView hiraganaMa,
      @NonNull LetterView hiraganaMe, @NonNull LetterView hiraganaMi, @NonNull LetterView hiraganaMo,
      @NonNull LetterView hiraganaMu, @NonNull LetterView hiraganaN, @NonNull LetterView hiraganaNa,
      @NonNull LetterView hiraganaNe, @NonNull LetterView hiraganaNi, @NonNull LetterView hiraganaNo,
      @NonNull LetterView hiraganaNu, @NonNull LetterView hiraganaO, @NonNull LetterView hiraganaRa,
      @NonNull LetterView hiraganaRe, @NonNull LetterView hiraganaRi, @NonNull LetterView hiraganaRo,
      @NonNull LetterView hiraganaRu, @NonNull LetterView hiraganaSa, @NonNull LetterView hiraganaSe,
      @NonNull LetterView hiraganaSi, @NonNull LetterView hiraganaSo, @NonNull LetterView hiraganaSu,
      @NonNull LetterView hiraganaTa, @NonNull LetterView hiraganaTe, @NonNull LetterView hiraganaTo,
      @NonNull LetterView hiraganaTsu, @NonNull LetterView hiraganaU, @NonNull LetterView hiraganaWa,
      @NonNull LetterView hiraganaWe, @NonNull LetterView hiraganaWi, @NonNull LetterView hiraganaWo,
      @NonNull LetterView hiraganaYa, @NonNull LetterView hiraganaYe, @NonNull LetterView hiraganaYi,
      @NonNull LetterView hiraganaYo, @NonNull LetterView hiraganaYu) {
    // Plain assignments with no checks; bind establishes validity before this point.
    this.rootView = rootView;
    this.hiraganaA = hiraganaA;
    this.hiraganaChi = hiraganaChi;
    this.hiraganaE = hiraganaE;
    this.hiraganaFu = hiraganaFu;
    this.hiraganaHa = hiraganaHa;
    this.hiraganaHe = hiraganaHe;
    this.hiraganaHi = hiraganaHi;
    this.hiraganaHo = hiraganaHo;
    this.hiraganaI = hiraganaI;
    this.hiraganaKa = hiraganaKa;
    this.hiraganaKe = hiraganaKe;
    this.hiraganaKi = hiraganaKi;
    this.hiraganaKo = hiraganaKo;
    this.hiraganaKu = hiraganaKu;
    this.hiraganaMa = hiraganaMa;
    this.hiraganaMe = hiraganaMe;
    this.hiraganaMi = hiraganaMi;
    this.hiraganaMo = hiraganaMo;
    this.hiraganaMu = hiraganaMu;
    this.hiraganaN = hiraganaN;
    this.hiraganaNa = hiraganaNa;
    this.hiraganaNe = hiraganaNe;
    this.hiraganaNi = hiraganaNi;
    this.hiraganaNo = hiraganaNo;
    this.hiraganaNu = hiraganaNu;
    this.hiraganaO = hiraganaO;
    this.hiraganaRa = hiraganaRa;
    this.hiraganaRe = hiraganaRe;
    this.hiraganaRi = hiraganaRi;
    this.hiraganaRo = hiraganaRo;
    this.hiraganaRu = hiraganaRu;
    this.hiraganaSa = hiraganaSa;
    this.hiraganaSe = hiraganaSe;
    this.hiraganaSi = hiraganaSi;
    this.hiraganaSo = hiraganaSo;
    this.hiraganaSu = hiraganaSu;
    this.hiraganaTa = hiraganaTa;
    this.hiraganaTe = hiraganaTe;
    this.hiraganaTo = hiraganaTo;
    this.hiraganaTsu = hiraganaTsu;
    this.hiraganaU = hiraganaU;
    this.hiraganaWa = hiraganaWa;
    this.hiraganaWe = hiraganaWe;
    this.hiraganaWi = hiraganaWi;
    this.hiraganaWo = hiraganaWo;
    this.hiraganaYa = hiraganaYa;
    this.hiraganaYe = hiraganaYe;
    this.hiraganaYi = hiraganaYi;
    this.hiraganaYo = hiraganaYo;
    this.hiraganaYu = hiraganaYu;
  }

  /**
   * Returns the root that bind received, already cast, so repeated calls give the same object.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because addView is called on it. When parent is null, LayoutInflater has no parent to
   * build layout params from, so the root's layout attributes from the XML are not applied.
   */
  @NonNull
  public static HiraganaGojuonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent,
    // not the inflated view, and bind needs the inflated NestedScrollView itself. A non-null
    // parent still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_letters_gojuon, parent, false);
    // Attaching by hand afterwards lets the returned root be the new view while still honouring
    // the caller's request. addView with no index places the view as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a lookup fails the root has already been added to parent by
    // the time the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a NestedScrollView
   * and each of the fifty ids resolves to a LetterView within it. Throws NullPointerException
   * naming the first missing id. Throws ClassCastException if a found view is not a LetterView or
   * if the root is some other type.
   */
  @NonNull
  public static HiraganaGojuonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failing check the same exit. A break skips past the return
    // straight to the throw at the end, while id still holds the value of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so at the moment of a break it names the
      // view that was just missing.
      id = R.id.lv_hi_a;
      // findViewById checks the root itself and then its descendants and returns the first match.
      // The assignment casts the generic result to LetterView.
      LetterView hiraganaA = rootView.findViewById(id);
      // A null here ends the scan, and later ids are not looked up, so only one missing view is
      // reported per call.
      if (hiraganaA == null) {
        break missingId;
      }

      id = R.id.lv_hi_chi;
      LetterView hiraganaChi = rootView.findViewById(id);
      if (hiraganaChi == null) {
        break missingId;
      }

      id = R.id.lv_hi_e;
      LetterView hiraganaE = rootView.findViewById(id);
      if (hiraganaE == null) {
        break missingId;
      }

      id = R.id.lv_hi_fu;
      LetterView hiraganaFu = rootView.findViewById(id);
      if (hiraganaFu == null) {
        break missingId;
      }

      id = R.id.lv_hi_ha;
      LetterView hiraganaHa = rootView.findViewById(id);
      if (hiraganaHa == null) {
        break missingId;
      }

      id = R.id.lv_hi_he;
      LetterView hiraganaHe = rootView.findViewById(id);
      if (hiraganaHe == null) {
        break missingId;
      }

      id = R.id.lv_hi_hi;
      LetterView hiraganaHi = rootView.findViewById(id);
      if (hiraganaHi == null) {
        break missingId;
      }

      id = R.id.lv_hi_ho;
      LetterView hiraganaHo = rootView.findViewById(id);
      if (hiraganaHo == null) {
        break missingId;
      }

      id = R.id.lv_hi_i;
      LetterView hiraganaI = rootView.findViewById(id);
      if (hiraganaI == null) {
        break missingId;
      }

      id = R.id.lv_hi_ka;
      LetterView hiraganaKa = rootView.findViewById(id);
      if (hiraganaKa == null) {
        break missingId;
      }

      id = R.id.lv_hi_ke;
      LetterView hiraganaKe = rootView.findViewById(id);
      if (hiraganaKe == null) {
        break missingId;
      }

      id = R.id.lv_hi_ki;
      LetterView hiraganaKi = rootView.findViewById(id);
      if (hiraganaKi == null) {
        break missingId;
      }

      id = R.id.lv_hi_ko;
      LetterView hiraganaKo = rootView.findViewById(id);
      if (hiraganaKo == null) {
        break missingId;
      }

      id = R.id.lv_hi_ku;
      LetterView hiraganaKu = rootView.findViewById(id);
      if (hiraganaKu == null) {
        break missingId;
      }

      id = R.id.lv_hi_ma;
      LetterView hiraganaMa = rootView.findViewById(id);
      if (hiraganaMa == null) {
        break missingId;
      }

      id = R.id.lv_hi_me;
      LetterView hiraganaMe = rootView.findViewById(id);
      if (hiraganaMe == null) {
        break missingId;
      }

      id = R.id.lv_hi_mi;
      LetterView hiraganaMi = rootView.findViewById(id);
      if (hiraganaMi == null) {
        break missingId;
      }

      id = R.id.lv_hi_mo;
      LetterView hiraganaMo = rootView.findViewById(id);
      if (hiraganaMo == null) {
        break missingId;
      }

      id = R.id.lv_hi_mu;
      LetterView hiraganaMu = rootView.findViewById(id);
      if (hiraganaMu == null) {
        break missingId;
      }

      // Checks run in alphabetical order of the field names, so lv_hi_n is checked between
      // lv_hi_mu and lv_hi_na. For example, if both lv_hi_n and lv_hi_wa are missing, the error
      // names lv_hi_n because it is reached first.
      id = R.id.lv_hi_n;
      LetterView hiraganaN = rootView.findViewById(id);
      if (hiraganaN == null) {
        break missingId;
      }

      id = R.id.lv_hi_na;
      LetterView hiraganaNa = rootView.findViewById(id);
      if (hiraganaNa == null) {
        break missingId;
      }

      id = R.id.lv_hi_ne;
      LetterView hiraganaNe = rootView.findViewById(id);
      if (hiraganaNe == null) {
        break missingId;
      }

      id = R.id.lv_hi_ni;
      LetterView hiraganaNi = rootView.findViewById(id);
      if (hiraganaNi == null) {
        break missingId;
      }

      id = R.id.lv_hi_no;
      LetterView hiraganaNo = rootView.findViewById(id);
      if (hiraganaNo == null) {
        break missingId;
      }

      id = R.id.lv_hi_nu;
      LetterView hiraganaNu = rootView.findViewById(id);
      if (hiraganaNu == null) {
        break missingId;
      }

      id = R.id.lv_hi_o;
      LetterView hiraganaO = rootView.findViewById(id);
      if (hiraganaO == null) {
        break missingId;
      }

      id = R.id.lv_hi_ra;
      LetterView hiraganaRa = rootView.findViewById(id);
      if (hiraganaRa == null) {
        break missingId;
      }

      id = R.id.lv_hi_re;
      LetterView hiraganaRe = rootView.findViewById(id);
      if (hiraganaRe == null) {
        break missingId;
      }

      id = R.id.lv_hi_ri;
      LetterView hiraganaRi = rootView.findViewById(id);
      if (hiraganaRi == null) {
        break missingId;
      }

      id = R.id.lv_hi_ro;
      LetterView hiraganaRo = rootView.findViewById(id);
      if (hiraganaRo == null) {
        break missingId;
      }

      id = R.id.lv_hi_ru;
      LetterView hiraganaRu = rootView.findViewById(id);
      if (hiraganaRu == null) {
        break missingId;
      }

      id = R.id.lv_hi_sa;
      LetterView hiraganaSa = rootView.findViewById(id);
      if (hiraganaSa == null) {
        break missingId;
      }

      id = R.id.lv_hi_se;
      LetterView hiraganaSe = rootView.findViewById(id);
      if (hiraganaSe == null) {
        break missingId;
      }

      id = R.id.lv_hi_si;
      LetterView hiraganaSi = rootView.findViewById(id);
      if (hiraganaSi == null) {
        break missingId;
      }

      id = R.id.lv_hi_so;
      LetterView hiraganaSo = rootView.findViewById(id);
      if (hiraganaSo == null) {
        break missingId;
      }

      id = R.id.lv_hi_su;
      LetterView hiraganaSu = rootView.findViewById(id);
      if (hiraganaSu == null) {
        break missingId;
      }

      id = R.id.lv_hi_ta;
      LetterView hiraganaTa = rootView.findViewById(id);
      if (hiraganaTa == null) {
        break missingId;
      }

      id = R.id.lv_hi_te;
      LetterView hiraganaTe = rootView.findViewById(id);
      if (hiraganaTe == null) {
        break missingId;
      }

      id = R.id.lv_hi_to;
      LetterView hiraganaTo = rootView.findViewById(id);
      if (hiraganaTo == null) {
        break missingId;
      }

      id = R.id.lv_hi_tsu;
      LetterView hiraganaTsu = rootView.findViewById(id);
      if (hiraganaTsu == null) {
        break missingId;
      }

      id = R.id.lv_hi_u;
      LetterView hiraganaU = rootView.findViewById(id);
      if (hiraganaU == null) {
        break missingId;
      }

      id = R.id.lv_hi_wa;
      LetterView hiraganaWa = rootView.findViewById(id);
      if (hiraganaWa == null) {
        break missingId;
      }

      id = R.id.lv_hi_we;
      LetterView hiraganaWe = rootView.findViewById(id);
      if (hiraganaWe == null) {
        break missingId;
      }

      id = R.id.lv_hi_wi;
      LetterView hiraganaWi = rootView.findViewById(id);
      if (hiraganaWi == null) {
        break missingId;
      }

      id = R.id.lv_hi_wo;
      LetterView hiraganaWo = rootView.findViewById(id);
      if (hiraganaWo == null) {
        break missingId;
      }

      id = R.id.lv_hi_ya;
      LetterView hiraganaYa = rootView.findViewById(id);
      if (hiraganaYa == null) {
        break missingId;
      }

      id = R.id.lv_hi_ye;
      LetterView hiraganaYe = rootView.findViewById(id);
      if (hiraganaYe == null) {
        break missingId;
      }

      id = R.id.lv_hi_yi;
      LetterView hiraganaYi = rootView.findViewById(id);
      if (hiraganaYi == null) {
        break missingId;
      }

      id = R.id.lv_hi_yo;
      LetterView hiraganaYo = rootView.findViewById(id);
      if (hiraganaYo == null) {
        break missingId;
      }

      // Last of the fifty checks; passing it means every local declared in the block is non-null.
      id = R.id.lv_hi_yu;
      LetterView hiraganaYu = rootView.findViewById(id);
      if (hiraganaYu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast to NestedScrollView
      // runs only after all lookups, so a root of the wrong type that still contains every id
      // fails here rather than earlier.
      return new HiraganaGojuonBinding((NestedScrollView) rootView, hiraganaA, hiraganaChi, hiraganaE,
          hiraganaFu, hiraganaHa, hiraganaHe, hiraganaHi, hiraganaHo, hiraganaI, hiraganaKa,
          hiraganaKe, hiraganaKi, hiraganaKo, hiraganaKu, hiraganaMa, hiraganaMe, hiraganaMi,
          hiraganaMo, hiraganaMu, hiraganaN, hiraganaNa, hiraganaNe, hiraganaNi, hiraganaNo,
          hiraganaNu, hiraganaO, hiraganaRa, hiraganaRe, hiraganaRi, hiraganaRo, hiraganaRu,
          hiraganaSa, hiraganaSe, hiraganaSi, hiraganaSo, hiraganaSu, hiraganaTa, hiraganaTe,
          hiraganaTo, hiraganaTsu, hiraganaU, hiraganaWa, hiraganaWe, hiraganaWi, hiraganaWo,
          hiraganaYa, hiraganaYe, hiraganaYi, hiraganaYo, hiraganaYu);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing lv_hi_e gives a name ending in id/lv_hi_e, which keeps
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the null lookup that caused the exit. Its message is the fixed
    // prefix followed by that resource name, so a caller catching it can see exactly which view
    // the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
