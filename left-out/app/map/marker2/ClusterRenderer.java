// Not built: the map page renderer's `pool` field (pool.DialogCallback(2), a class that exists nowhere); nothing reads it.
import pool.DialogCallback;

    public final DialogCallback pool = new DialogCallback(2);
