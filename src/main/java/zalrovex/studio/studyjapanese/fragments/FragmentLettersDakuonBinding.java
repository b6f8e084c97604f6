/*
 * View binding for a scrollable layout of 25 LetterView cells, exposed as final fields named
 * hiraganaBa through hiraganaZu. inflate creates the layout and hands it to bind, which looks up
 * every cell by its lv_hi_ id in a fixed order. bind returns a binding only if all cells are
 * present and otherwise throws with the first missing id. Fields are grouped by their b, d, g, p
 * and z prefixes, each group in a, e, i, o, u order.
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

public final class FragmentLettersDakuonBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * These are the five b-prefixed cells. Like every field here, each is set once in the
     * constructor and is never null once bind has succeeded.
     */
    @NonNull
    public final LetterView hiraganaBa;

    @NonNull
    public final LetterView hiraganaBe;

    @NonNull
    public final LetterView hiraganaBi;

    @NonNull
    public final LetterView hiraganaBo;

    @NonNull
    public final LetterView hiraganaBu;

    /**
     * The d-prefixed cells, bound from lv_hi_da through lv_hi_du.
     */
    @NonNull
    public final LetterView hiraganaDa;

    @NonNull
    public final LetterView hiraganaDe;

    @NonNull
    public final LetterView hiraganaDi;

    @NonNull
    public final LetterView hiraganaDo;

    @NonNull
    public final LetterView hiraganaDu;

    /**
     * The g-prefixed cells, bound from lv_hi_ga through lv_hi_gu.
     */
    @NonNull
    public final LetterView hiraganaGa;

    @NonNull
    public final LetterView hiraganaGe;

    @NonNull
    public final LetterView hiraganaGi;

    @NonNull
    public final LetterView hiraganaGo;

    @NonNull
    public final LetterView hiraganaGu;

    /**
     * The p-prefixed cells, bound from lv_hi_pa through lv_hi_pu.
     */
    @NonNull
    public final LetterView hiraganaPa;

    @NonNull
    public final LetterView hiraganaPe;

    @NonNull
    public final LetterView hiraganaPi;

    @NonNull
    public final LetterView hiraganaPo;

    @NonNull
    public final LetterView hiraganaPu;

    /**
     * The z-prefixed cells, bound from lv_hi_za through lv_hi_zu; hiraganaZu is the last lookup
     * that bind performs.
     */
    @NonNull
    public final LetterView hiraganaZa;

    @NonNull
    public final LetterView hiraganaZe;

    @NonNull
    public final LetterView hiraganaZi;

    @NonNull
    public final LetterView hiraganaZo;

    @NonNull
    public final LetterView hiraganaZu;

    /**
     * The constructor is private, so instances come only from bind, which has already checked each
     * argument for null. The parameter order matches both the field order and the argument order
     * in bind.
     */
    private FragmentLettersDakuonBinding(@NonNull NestedScrollView rootView,
                                         @NonNull LetterView hiraganaBa, @NonNull LetterView hiraganaBe, @NonNull LetterView hiraganaBi,
                                         @NonNull LetterView hiraganaBo, @NonNull LetterView hiraganaBu, @NonNull LetterView hiraganaDa,
                                         @NonNull LetterView hiraganaDe, @NonNull LetterView hiraganaDi, @NonNull LetterView hiraganaDo,
                                         @NonNull LetterView hiraganaDu, @NonNull LetterView hiraganaGa, @NonNull LetterView hiraganaGe,
                                         @NonNull LetterView hiraganaGi, @NonNull LetterView hiraganaGo, @NonNull LetterView hiraganaGu,
                                         @NonNull LetterView hiraganaPa, @NonNull LetterView hiraganaPe, @NonNull LetterView hiraganaPi,
                                         @NonNull LetterView hiraganaPo, @NonNull LetterView hiraganaPu, @NonNull LetterView hiraganaZa,
                                         @NonNull LetterView hiraganaZe, @NonNull LetterView hiraganaZi, @NonNull LetterView hiraganaZo,
                                         @NonNull LetterView hiraganaZu) {
        // Stores the root and each cell unchanged; callers configure the LetterViews through the
        // public fields after binding.
        this.rootView = rootView;
        this.hiraganaBa = hiraganaBa;
        this.hiraganaBe = hiraganaBe;
        this.hiraganaBi = hiraganaBi;
        this.hiraganaBo = hiraganaBo;
        this.hiraganaBu = hiraganaBu;
        this.hiraganaDa = hiraganaDa;
        this.hiraganaDe = hiraganaDe;
        this.hiraganaDi = hiraganaDi;
        this.hiraganaDo = hiraganaDo;
        this.hiraganaDu = hiraganaDu;
        this.hiraganaGa = hiraganaGa;
        this.hiraganaGe = hiraganaGe;
        this.hiraganaGi = hiraganaGi;
        this.hiraganaGo = hiraganaGo;
        this.hiraganaGu = hiraganaGu;
        this.hiraganaPa = hiraganaPa;
        this.hiraganaPe = hiraganaPe;
        this.hiraganaPi = hiraganaPi;
        this.hiraganaPo = hiraganaPo;
        this.hiraganaPu = hiraganaPu;
        this.hiraganaZa = hiraganaZa;
        this.hiraganaZe = hiraganaZe;
        this.hiraganaZi = hiraganaZi;
        this.hiraganaZo = hiraganaZo;
        this.hiraganaZu = hiraganaZu;
    }

    /**
     * Returns the NestedScrollView root that was passed to bind, the same object for the life of
     * this binding.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLettersDakuonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only provides layout params. When
        // attachment is wanted, addView below does it, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_letters_dakuon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks all 25 cells, so a layout variant that lacks any of them fails here
        // rather than later, on first use of that field.
        return bind(root);
    }

    @NonNull
    public static FragmentLettersDakuonBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: any failed lookup breaks out to the throw below, skipping the constructor
        // call.
        missingId:
        {
            // id is assigned before each findViewById so that, after a break, it names the view
            // that failed. For example, if lv_hi_be and lv_hi_zu were both absent, the error would
            // name lv_hi_be because it is checked second.
            id = R.id.lv_hi_ba;
            LetterView hiraganaBa = rootView.findViewById(R.id.lv_hi_ba);
            if (hiraganaBa == null) {
                break missingId;
            }

            id = R.id.lv_hi_be;
            LetterView hiraganaBe = rootView.findViewById(R.id.lv_hi_be);
            if (hiraganaBe == null) {
                break missingId;
            }

            id = R.id.lv_hi_bi;
            LetterView hiraganaBi = rootView.findViewById(R.id.lv_hi_bi);
            if (hiraganaBi == null) {
                break missingId;
            }

            id = R.id.lv_hi_bo;
            LetterView hiraganaBo = rootView.findViewById(R.id.lv_hi_bo);
            if (hiraganaBo == null) {
                break missingId;
            }

            id = R.id.lv_hi_bu;
            LetterView hiraganaBu = rootView.findViewById(R.id.lv_hi_bu);
            if (hiraganaBu == null) {
                break missingId;
            }

            // The d-prefixed lookups follow the five b-prefixed ones, and each still updates id
            // before searching.
            id = R.id.lv_hi_da;
            LetterView hiraganaDa = rootView.findViewById(R.id.lv_hi_da);
            if (hiraganaDa == null) {
                break missingId;
            }

            id = R.id.lv_hi_de;
            LetterView hiraganaDe = rootView.findViewById(R.id.lv_hi_de);
            if (hiraganaDe == null) {
                break missingId;
            }

            id = R.id.lv_hi_di;
            LetterView hiraganaDi = rootView.findViewById(R.id.lv_hi_di);
            if (hiraganaDi == null) {
                break missingId;
            }

            id = R.id.lv_hi_do;
            LetterView hiraganaDo = rootView.findViewById(R.id.lv_hi_do);
            if (hiraganaDo == null) {
                break missingId;
            }

            id = R.id.lv_hi_du;
            LetterView hiraganaDu = rootView.findViewById(R.id.lv_hi_du);
            if (hiraganaDu == null) {
                break missingId;
            }

            // The g-prefixed lookups are checks 11 to 15 of the 25.
            id = R.id.lv_hi_ga;
            LetterView hiraganaGa = rootView.findViewById(R.id.lv_hi_ga);
            if (hiraganaGa == null) {
                break missingId;
            }

            id = R.id.lv_hi_ge;
            LetterView hiraganaGe = rootView.findViewById(R.id.lv_hi_ge);
            if (hiraganaGe == null) {
                break missingId;
            }

            id = R.id.lv_hi_gi;
            LetterView hiraganaGi = rootView.findViewById(R.id.lv_hi_gi);
            if (hiraganaGi == null) {
                break missingId;
            }

            id = R.id.lv_hi_go;
            LetterView hiraganaGo = rootView.findViewById(R.id.lv_hi_go);
            if (hiraganaGo == null) {
                break missingId;
            }

            id = R.id.lv_hi_gu;
            LetterView hiraganaGu = rootView.findViewById(R.id.lv_hi_gu);
            if (hiraganaGu == null) {
                break missingId;
            }

            // The p-prefixed lookups are checks 16 to 20.
            id = R.id.lv_hi_pa;
            LetterView hiraganaPa = rootView.findViewById(R.id.lv_hi_pa);
            if (hiraganaPa == null) {
                break missingId;
            }

            id = R.id.lv_hi_pe;
            LetterView hiraganaPe = rootView.findViewById(R.id.lv_hi_pe);
            if (hiraganaPe == null) {
                break missingId;
            }

            id = R.id.lv_hi_pi;
            LetterView hiraganaPi = rootView.findViewById(R.id.lv_hi_pi);
            if (hiraganaPi == null) {
                break missingId;
            }

            id = R.id.lv_hi_po;
            LetterView hiraganaPo = rootView.findViewById(R.id.lv_hi_po);
            if (hiraganaPo == null) {
                break missingId;
            }

            id = R.id.lv_hi_pu;
            LetterView hiraganaPu = rootView.findViewById(R.id.lv_hi_pu);
            if (hiraganaPu == null) {
                break missingId;
            }

            // The z-prefixed lookups are checks 21 to 25; passing lv_hi_zu means every cell was
            // found.
            id = R.id.lv_hi_za;
            LetterView hiraganaZa = rootView.findViewById(R.id.lv_hi_za);
            if (hiraganaZa == null) {
                break missingId;
            }

            id = R.id.lv_hi_ze;
            LetterView hiraganaZe = rootView.findViewById(R.id.lv_hi_ze);
            if (hiraganaZe == null) {
                break missingId;
            }

            id = R.id.lv_hi_zi;
            LetterView hiraganaZi = rootView.findViewById(R.id.lv_hi_zi);
            if (hiraganaZi == null) {
                break missingId;
            }

            id = R.id.lv_hi_zo;
            LetterView hiraganaZo = rootView.findViewById(R.id.lv_hi_zo);
            if (hiraganaZo == null) {
                break missingId;
            }

            id = R.id.lv_hi_zu;
            LetterView hiraganaZu = rootView.findViewById(R.id.lv_hi_zu);
            if (hiraganaZu == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if
            // the root is not a NestedScrollView. The arguments must stay in constructor order,
            // because every parameter has the same type and a swap would not be caught at compile
            // time.
            return new FragmentLettersDakuonBinding((NestedScrollView) rootView, hiraganaBa, hiraganaBe,
                    hiraganaBi, hiraganaBo, hiraganaBu, hiraganaDa, hiraganaDe, hiraganaDi, hiraganaDo,
                    hiraganaDu, hiraganaGa, hiraganaGe, hiraganaGi, hiraganaGo, hiraganaGu, hiraganaPa,
                    hiraganaPe, hiraganaPi, hiraganaPo, hiraganaPu, hiraganaZa, hiraganaZe, hiraganaZi,
                    hiraganaZo, hiraganaZu);
        }
        // Reached only through a break; getResourceName converts the stored id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the missing view's name appended, for example
        // ending in id/lv_hi_zo when only that cell is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
