package app.download;

/** An http answer under the names that its callers use: ﺯﺵتﻝ is onResult, ﻝبـق is onError. */
public abstract class ufecdu628ufeafufeab_2 extends HeaderTask<Object> {
    public ufecdu628ufeafufeab_2(int mode) {
        super(mode);
    }

    public abstract void ﺯﺵتﻝ(int code, Object body);

    public abstract void ﻝبـق(Exception e);

    @Override
    public void onResult(int code, Object body) {
        ﺯﺵتﻝ(code, body);
    }

    @Override
    public void onError(Exception e) {
        ﻝبـق(e);
    }
}
