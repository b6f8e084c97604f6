/*
 * Wraps one int that is fixed at construction and readable afterwards.
 */
package zalrovex.studio.studyjapanese.h;

public class ValueHolder {
    private int value;

    public ValueHolder(int v) {
        this.value = v;
    }
    
    public int getValue() {
        return value;
    }
}
