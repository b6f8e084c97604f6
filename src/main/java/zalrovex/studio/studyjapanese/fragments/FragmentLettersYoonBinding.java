/*
 * Binds the yoon layout, a scrolling root holding 33 letter views, to typed fields. inflate builds
 * the view tree and hands it to bind. bind looks up each required id in turn and builds the object
 * only when all of them are found. Otherwise it throws, naming the first id that is missing. Once
 * constructed, all fields are final and non-null, so callers never check them.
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
 * Instances come only from inflate or bind, because the constructor is private. Both paths check
 * every view before construction.
 */
public final class FragmentLettersYoonBinding {
  /**
   * Root of the inflated layout. bind casts it, so the layout's top element must be a
   * NestedScrollView or ClassCastException follows.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The 33 letter fields come in groups of three per consonant stem. Each is found by an lv_hi_ id
   * of the same stem.
   */
  @NonNull
  public final LetterView hiraganaBya;

  @NonNull
  public final LetterView hiraganaByo;

  @NonNull
  public final LetterView hiraganaByu;

  @NonNull
  public final LetterView hiraganaCha;

  @NonNull
  public final LetterView hiraganaCho;

  @NonNull
  public final LetterView hiraganaChu;

  @NonNull
  public final LetterView hiraganaGya;

  @NonNull
  public final LetterView hiraganaGyo;

  @NonNull
  public final LetterView hiraganaGyu;

  @NonNull
  public final LetterView hiraganaHya;

  @NonNull
  public final LetterView hiraganaHyo;

  @NonNull
  public final LetterView hiraganaHyu;

  @NonNull
  public final LetterView hiraganaJa;

  @NonNull
  public final LetterView hiraganaJo;

  @NonNull
  public final LetterView hiraganaJu;

  @NonNull
  public final LetterView hiraganaKya;

  @NonNull
  public final LetterView hiraganaKyo;

  @NonNull
  public final LetterView hiraganaKyu;

  @NonNull
  public final LetterView hiraganaMya;

  @NonNull
  public final LetterView hiraganaMyo;

  @NonNull
  public final LetterView hiraganaMyu;

  @NonNull
  public final LetterView hiraganaNya;

  @NonNull
  public final LetterView hiraganaNyo;

  @NonNull
  public final LetterView hiraganaNyu;

  @NonNull
  public final LetterView hiraganaPya;

  @NonNull
  public final LetterView hiraganaPyo;

  @NonNull
  public final LetterView hiraganaPyu;

  @NonNull
  public final LetterView hiraganaRya;

  @NonNull
  public final LetterView hiraganaRyo;

  @NonNull
  public final LetterView hiraganaRyu;

  @NonNull
  public final LetterView hiraganaSha;

  @NonNull
  public final LetterView hiraganaSho;

  @NonNull
  public final LetterView hiraganaShu;

  /**
   * Only stores its arguments. bind has already checked that each one is non-null and passes them
   * in declaration order.
   */
  private FragmentLettersYoonBinding(@NonNull NestedScrollView rootView,
      @NonNull LetterView hiraganaBya, @NonNull LetterView hiraganaByo,
      @NonNull LetterView hiraganaByu, @NonNull LetterView hiraganaCha,
      @NonNull LetterView hiraganaCho, @NonNull LetterView hiraganaChu,
      @NonNull LetterView hiraganaGya, @NonNull LetterView hiraganaGyo,
      @NonNull LetterView hiraganaGyu, @NonNull LetterView hiraganaHya,
      @NonNull LetterView hiraganaHyo, @NonNull LetterView hiraganaHyu,
      @NonNull LetterView hiraganaJa, @NonNull LetterView hiraganaJo, @NonNull LetterView hiraganaJu,
      @NonNull LetterView hiraganaKya, @NonNull LetterView hiraganaKyo,
      @NonNull LetterView hiraganaKyu, @NonNull LetterView hiraganaMya,
      @NonNull LetterView hiraganaMyo, @NonNull LetterView hiraganaMyu,
      @NonNull LetterView hiraganaNya, @NonNull LetterView hiraganaNyo,
      @NonNull LetterView hiraganaNyu, @NonNull LetterView hiraganaPya,
      @NonNull LetterView hiraganaPyo, @NonNull LetterView hiraganaPyu,
      @NonNull LetterView hiraganaRya, @NonNull LetterView hiraganaRyo,
      @NonNull LetterView hiraganaRyu, @NonNull LetterView hiraganaSha,
      @NonNull LetterView hiraganaSho, @NonNull LetterView hiraganaShu) {
    this.rootView = rootView;
    this.hiraganaBya = hiraganaBya;
    this.hiraganaByo = hiraganaByo;
    this.hiraganaByu = hiraganaByu;
    this.hiraganaCha = hiraganaCha;
    this.hiraganaCho = hiraganaCho;
    this.hiraganaChu = hiraganaChu;
    this.hiraganaGya = hiraganaGya;
    this.hiraganaGyo = hiraganaGyo;
    this.hiraganaGyu = hiraganaGyu;
    this.hiraganaHya = hiraganaHya;
    this.hiraganaHyo = hiraganaHyo;
    this.hiraganaHyu = hiraganaHyu;
    this.hiraganaJa = hiraganaJa;
    this.hiraganaJo = hiraganaJo;
    this.hiraganaJu = hiraganaJu;
    this.hiraganaKya = hiraganaKya;
    this.hiraganaKyo = hiraganaKyo;
    this.hiraganaKyu = hiraganaKyu;
    this.hiraganaMya = hiraganaMya;
    this.hiraganaMyo = hiraganaMyo;
    this.hiraganaMyu = hiraganaMyu;
    this.hiraganaNya = hiraganaNya;
    this.hiraganaNyo = hiraganaNyo;
    this.hiraganaNyu = hiraganaNyu;
    this.hiraganaPya = hiraganaPya;
    this.hiraganaPyo = hiraganaPyo;
    this.hiraganaPyu = hiraganaPyu;
    this.hiraganaRya = hiraganaRya;
    this.hiraganaRyo = hiraganaRyo;
    this.hiraganaRyu = hiraganaRyu;
    this.hiraganaSha = hiraganaSha;
    this.hiraganaSho = hiraganaSho;
    this.hiraganaShu = hiraganaShu;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentLettersYoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params that suit it. Attaching is done separately
    // below, so the root view is returned either way.
    View root = inflater.inflate(R.layout.fragment_letters_yoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast, with a named id, rather than handing back a binding that holds a null view.
   */
  @NonNull
  public static FragmentLettersYoonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error can name the exact id that was
    // missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    // For example, if lv_hi_cha is absent, the first three lookups succeed, id is left at
    // R.id.lv_hi_cha, and the message names that id.
    missingId: {
      // id is assigned before each lookup, and lookups run in field order. So when several views
      // are missing, only the first one in this order is reported.
      id = R.id.lv_hi_bya;
      LetterView hiraganaBya = (LetterView) rootView.findViewById(id);
      if (hiraganaBya == null) {
        break missingId;
      }

      id = R.id.lv_hi_byo;
      LetterView hiraganaByo = (LetterView) rootView.findViewById(id);
      if (hiraganaByo == null) {
        break missingId;
      }

      id = R.id.lv_hi_byu;
      LetterView hiraganaByu = (LetterView) rootView.findViewById(id);
      if (hiraganaByu == null) {
        break missingId;
      }

      id = R.id.lv_hi_cha;
      LetterView hiraganaCha = (LetterView) rootView.findViewById(id);
      if (hiraganaCha == null) {
        break missingId;
      }

      id = R.id.lv_hi_cho;
      LetterView hiraganaCho = (LetterView) rootView.findViewById(id);
      if (hiraganaCho == null) {
        break missingId;
      }

      id = R.id.lv_hi_chu;
      LetterView hiraganaChu = (LetterView) rootView.findViewById(id);
      if (hiraganaChu == null) {
        break missingId;
      }

      id = R.id.lv_hi_gya;
      LetterView hiraganaGya = (LetterView) rootView.findViewById(id);
      if (hiraganaGya == null) {
        break missingId;
      }

      id = R.id.lv_hi_gyo;
      LetterView hiraganaGyo = (LetterView) rootView.findViewById(id);
      if (hiraganaGyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_gyu;
      LetterView hiraganaGyu = (LetterView) rootView.findViewById(id);
      if (hiraganaGyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_hya;
      LetterView hiraganaHya = (LetterView) rootView.findViewById(id);
      if (hiraganaHya == null) {
        break missingId;
      }

      id = R.id.lv_hi_hyo;
      LetterView hiraganaHyo = (LetterView) rootView.findViewById(id);
      if (hiraganaHyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_hyu;
      LetterView hiraganaHyu = (LetterView) rootView.findViewById(id);
      if (hiraganaHyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_ja;
      LetterView hiraganaJa = (LetterView) rootView.findViewById(id);
      if (hiraganaJa == null) {
        break missingId;
      }

      id = R.id.lv_hi_jo;
      LetterView hiraganaJo = (LetterView) rootView.findViewById(id);
      if (hiraganaJo == null) {
        break missingId;
      }

      id = R.id.lv_hi_ju;
      LetterView hiraganaJu = (LetterView) rootView.findViewById(id);
      if (hiraganaJu == null) {
        break missingId;
      }

      id = R.id.lv_hi_kya;
      LetterView hiraganaKya = (LetterView) rootView.findViewById(id);
      if (hiraganaKya == null) {
        break missingId;
      }

      id = R.id.lv_hi_kyo;
      LetterView hiraganaKyo = (LetterView) rootView.findViewById(id);
      if (hiraganaKyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_kyu;
      LetterView hiraganaKyu = (LetterView) rootView.findViewById(id);
      if (hiraganaKyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_mya;
      LetterView hiraganaMya = (LetterView) rootView.findViewById(id);
      if (hiraganaMya == null) {
        break missingId;
      }

      id = R.id.lv_hi_myo;
      LetterView hiraganaMyo = (LetterView) rootView.findViewById(id);
      if (hiraganaMyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_myu;
      LetterView hiraganaMyu = (LetterView) rootView.findViewById(id);
      if (hiraganaMyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_nya;
      LetterView hiraganaNya = (LetterView) rootView.findViewById(id);
      if (hiraganaNya == null) {
        break missingId;
      }

      id = R.id.lv_hi_nyo;
      LetterView hiraganaNyo = (LetterView) rootView.findViewById(id);
      if (hiraganaNyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_nyu;
      LetterView hiraganaNyu = (LetterView) rootView.findViewById(id);
      if (hiraganaNyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_pya;
      LetterView hiraganaPya = (LetterView) rootView.findViewById(id);
      if (hiraganaPya == null) {
        break missingId;
      }

      id = R.id.lv_hi_pyo;
      LetterView hiraganaPyo = (LetterView) rootView.findViewById(id);
      if (hiraganaPyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_pyu;
      LetterView hiraganaPyu = (LetterView) rootView.findViewById(id);
      if (hiraganaPyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_rya;
      LetterView hiraganaRya = (LetterView) rootView.findViewById(id);
      if (hiraganaRya == null) {
        break missingId;
      }

      id = R.id.lv_hi_ryo;
      LetterView hiraganaRyo = (LetterView) rootView.findViewById(id);
      if (hiraganaRyo == null) {
        break missingId;
      }

      id = R.id.lv_hi_ryu;
      LetterView hiraganaRyu = (LetterView) rootView.findViewById(id);
      if (hiraganaRyu == null) {
        break missingId;
      }

      id = R.id.lv_hi_sha;
      LetterView hiraganaSha = (LetterView) rootView.findViewById(id);
      if (hiraganaSha == null) {
        break missingId;
      }

      id = R.id.lv_hi_sho;
      LetterView hiraganaSho = (LetterView) rootView.findViewById(id);
      if (hiraganaSho == null) {
        break missingId;
      }

      id = R.id.lv_hi_shu;
      LetterView hiraganaShu = (LetterView) rootView.findViewById(id);
      if (hiraganaShu == null) {
        break missingId;
      }

      // Reached only after all 33 lookups have returned non-null.
      return new FragmentLettersYoonBinding((NestedScrollView) rootView, hiraganaBya, hiraganaByo,
          hiraganaByu, hiraganaCha, hiraganaCho, hiraganaChu, hiraganaGya, hiraganaGyo, hiraganaGyu,
          hiraganaHya, hiraganaHyo, hiraganaHyu, hiraganaJa, hiraganaJo, hiraganaJu, hiraganaKya,
          hiraganaKyo, hiraganaKyu, hiraganaMya, hiraganaMyo, hiraganaMyu, hiraganaNya, hiraganaNyo,
          hiraganaNyu, hiraganaPya, hiraganaPyo, hiraganaPyu, hiraganaRya, hiraganaRyo, hiraganaRyu,
          hiraganaSha, hiraganaSho, hiraganaShu);
    }
    // getResourceName returns the full form, package, type and entry, so the message shows which
    // layout id to add.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not through a separate error type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
