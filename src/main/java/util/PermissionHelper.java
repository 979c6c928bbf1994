/*
 * Explains a set of runtime permissions in a dialog, then asks for them and reports which were
 * granted. request skips the dialog when every permission is already held. Otherwise, accepting
 * the dialog registers a one-off launcher on the activity's result registry, launches the system
 * request, and unregisters the launcher once the answer arrives. requestAll wraps request and
 * splits the outcome into an all-granted callback and a refused-list callback.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A permission's explanation before it is asked, then the request. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Shows why a permission is needed; 确定 runs onAccept, 取消 runs onRefuse. */
    public static void explain(Context context, String explanation, Function0<Unit> onAccept, Function0<Unit> onRefuse) {
        new AlertDialog.Builder(context)
                .setMessage(explanation)
                .setPositiveButton("确定", (dialog, which) -> onAccept.invoke())
                .setNegativeButton("取消", (dialog, which) -> onRefuse.invoke())
                .show();
    }

    /**
     * Makes each registry key unique, so overlapping requests do not replace each other's
     * launcher.
     */
    private static final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Asks for the permissions, after explaining why (explain) when one is missing; onResult gets
     * the granted ones and whether all are. Refusing the explanation refuses them all.
     */
    public static void request(Context context, String explanation, java.util.List<String> permissions,
            kotlin.jvm.functions.Function2<? super java.util.List<String>, ? super Boolean, Unit> onResult) {
        // With an empty result map this only checks current grants; an empty permission list
        // passes at once with true.
        if (granted(context, permissions, java.util.Collections.emptyMap()).size() == permissions.size()) {
            onResult.invoke(permissions, true);
            return;
        }
        explain(context, explanation, () -> {
            // The context must be a ComponentActivity; any other Context throws ClassCastException
            // here, after the user has already accepted.
            androidx.activity.result.ActivityResultRegistry registry =
                    ((androidx.activity.ComponentActivity) context).getActivityResultRegistry();
            // A one-element array lets the result lambda reach the launcher that register returns.
            @SuppressWarnings("unchecked")
            androidx.activity.result.ActivityResultLauncher<String[]>[] launcher = new androidx.activity.result.ActivityResultLauncher[1];
            launcher[0] = registry.register("PermissionHelper.request#" + requests.incrementAndGet(),
                    new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        // Unregistering on the first answer stops the registry from keeping this
                        // callback after its single use.
                        launcher[0].unregister();
                        java.util.List<String> granted = granted(context, permissions, result);
                        onResult.invoke(granted, granted.size() == permissions.size());
                    });
            launcher[0].launch(permissions.toArray(new String[0]));
            return Unit.INSTANCE;
        }, () -> {
            onResult.invoke(java.util.Collections.emptyList(), false);
            return Unit.INSTANCE;
        });
    }

    /** As request, with onGranted getting true when all are granted, and onRefused the refused ones. */
    public static void requestAll(Context context, String explanation, java.util.List<String> permissions,
            kotlin.jvm.functions.Function1<Object, Unit> onGranted, kotlin.jvm.functions.Function1<Object, Unit> onRefused) {
        request(context, explanation, permissions, (granted, all) -> {
            // Asking for A and B with only A granted passes [B] to onRefused.
            java.util.List<String> refused = new java.util.ArrayList<>(permissions);
            refused.removeAll(granted);
            return all ? onGranted.invoke(true) : onRefused.invoke(refused);
        });
    }

    private static java.util.List<String> granted(Context context, java.util.List<String> permissions, java.util.Map<String, Boolean> result) {
        java.util.List<String> granted = new java.util.ArrayList<>();
        for (String permission : permissions) {
            // A permission counts as granted when the request result says so or when it is already
            // held.
            if (Boolean.TRUE.equals(result.get(permission)) || androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
