/*
 * Packs many small single-argument functions into one Function1, where an int kind picks the
 * branch taken in invoke. Each public static instance is therefore one reusable callback. The
 * kinds cover an empty migration list, preference-entry formatting, state-holder initializers,
 * walks down context chains and up view trees, navigation option tweaks, destination lookups,
 * content accessors, dependency module definitions and file checks. invoke casts its argument to
 * the type each kind expects and, for several kinds, delegates to baseContext, resolveDestination,
 * defineModule or isFile, which switch on kind again. Giving a kind an argument of the wrong type
 * throws ClassCastException.
 */
package app.recovery;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.s0_2;

import app.coroutines.ModuleDefinitions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import kotlin.Unit;

import definitions.Definition;

import e1.InitializerExtras;

import factories.NewInstanceFactory;
import factories.SingletonFactory;

import kotlin.jvm.functions.Function1;

import g1.AnimationOptions;
import g1.Destination;
import g1.DestinationGraph;
import g1.NavOptionsBuilder;
import g1.NavigationController;
import g1.PopUpToOptions;

import i1.RetainedState;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import modules.Module;

import qualifiers.Qualifier;

import runtime.ClassReferences;
import kotlin.jvm.internal.Lambda;

import scopes.ScopeRegistry;

import app.cleanup.ArchiveRepository;
import app.cleanup.AudioRepository;
import app.cleanup.DeletedFileScanner;
import app.cleanup.DocumentRepository;
import app.cleanup.FileCopier;
import app.cleanup.FileDeleter;
import app.cleanup.ImageRepository;
import app.cleanup.MediaFormatResolver;
import app.cleanup.RecoveredFileRepository;
import app.cleanup.StorageScanner;
import app.cleanup.ThumbnailLoader;
import app.cleanup.VideoRepository;

import u1.ContentGroup;
import u1.ContentItem;

import app.recovery.AppSettings;
import app.recovery.PermissionManager;

import app.playlist.viewmodel.AudioViewModel;
import app.playlist.viewmodel.DocumentViewModel;
import app.playlist.viewmodel.HomeViewModel;
import app.playlist.viewmodel.LanguageViewModel;
import app.playlist.viewmodel.PermissionViewModel;
import app.playlist.viewmodel.PhotoViewModel;
import app.playlist.viewmodel.PreviewViewModel;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import app.playlist.viewmodel.RecoveredViewModel;
import app.playlist.viewmodel.ScanViewModel;
import app.playlist.viewmodel.SettingsViewModel;
import app.playlist.viewmodel.VideoViewModel;

import w0.PreferenceKey;

/**
 * Several single-argument functions in one class; {@code kind} selects which one runs.
 */
public final class NavigationModuleInitializer extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each constant fixes one kind. Kind 0 ignores its Context apart from a null check and returns
     * an empty list.
     */
    public static final NavigationModuleInitializer NO_MIGRATIONS = new NavigationModuleInitializer(0);
    public static final NavigationModuleInitializer ENTRY_FORMATTER = new NavigationModuleInitializer(1);
    public static final NavigationModuleInitializer LIFECYCLE_STATE_INITIALIZER = new NavigationModuleInitializer(2);
    /**
     * Kinds 3 and 4 behave identically: each unwraps one ContextWrapper layer.
     */
    public static final NavigationModuleInitializer BASE_CONTEXT_GETTER = new NavigationModuleInitializer(3);
    public static final NavigationModuleInitializer BASE_CONTEXT_GETTER_ALT = new NavigationModuleInitializer(4);
    /**
     * Kinds 5 and 14 each set a single navigation option on the builder they receive.
     */
    public static final NavigationModuleInitializer NAV_SINGLE_TOP_OPTION = new NavigationModuleInitializer(5);
    public static final NavigationModuleInitializer START_DESTINATION_PARENT = new NavigationModuleInitializer(6);
    public static final NavigationModuleInitializer START_DESTINATION_PARENT_ALT = new NavigationModuleInitializer(7);
    public static final NavigationModuleInitializer ANIMATION_RESETTER = new NavigationModuleInitializer(8);
    /**
     * Kind 9 sets only inclusive on the pop-up-to options it receives.
     */
    public static final NavigationModuleInitializer POP_UP_TO_INCLUSIVE = new NavigationModuleInitializer(9);
    public static final NavigationModuleInitializer DESTINATION_PARENT = new NavigationModuleInitializer(10);
    public static final NavigationModuleInitializer GRAPH_START_DESTINATION = new NavigationModuleInitializer(11);
    public static final NavigationModuleInitializer VIEW_PARENT_GETTER = new NavigationModuleInitializer(12);
    public static final NavigationModuleInitializer NAV_CONTROLLER_TAG_GETTER = new NavigationModuleInitializer(13);
    public static final NavigationModuleInitializer NAV_RESTORE_STATE_OPTION = new NavigationModuleInitializer(14);
    public static final NavigationModuleInitializer RETAINED_STATE_INITIALIZER = new NavigationModuleInitializer(15);
    /**
     * Kinds 16 to 21 have no constant and are reached only by constructing an instance with that
     * number. The numbers continue here at 22 for the module definitions.
     */
    public static final NavigationModuleInitializer SETTINGS_MODULE = new NavigationModuleInitializer(22);
    public static final NavigationModuleInitializer DATA_MODULE = new NavigationModuleInitializer(23);
    public static final NavigationModuleInitializer PERMISSION_MODULE = new NavigationModuleInitializer(24);
    public static final NavigationModuleInitializer VIEW_MODEL_MODULE = new NavigationModuleInitializer(25);
    /**
     * Kinds 26 to 29 all run the same file check.
     */
    public static final NavigationModuleInitializer IS_FILE = new NavigationModuleInitializer(26);
    public static final NavigationModuleInitializer IS_FILE_2 = new NavigationModuleInitializer(27);
    public static final NavigationModuleInitializer IS_FILE_3 = new NavigationModuleInitializer(28);
    public static final NavigationModuleInitializer IS_FILE_4 = new NavigationModuleInitializer(29);
    /**
     * Fixed at construction. Every method switches on it, and any value that matches no case falls
     * to that switch's default branch.
     */
    public final int kind;

    /**
     * super(1) records the lambda's arity as one argument.
     */
    public NavigationModuleInitializer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches do the same thing: they return the base context of a ContextWrapper, or null
     * for a Context that wraps nothing. Applying it repeatedly walks down a chain of wrappers
     * until null comes back.
     */
    public final Context baseContext(Context context) {
        int kind = this.kind;
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(context, "");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            default:
                Intrinsics.checkNotNullParameter(context, "");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
    }

    /**
     * Kinds 6 and 7 return the parent graph only when the destination is that graph's start
     * destination, and null otherwise. Kind 10 returns the parent without any condition. Other
     * kinds, such as 11, return a graph's start node. Example: a destination with id 5 in a graph
     * whose startDestinationId is 5 gives that graph under kind 6, but gives null if the start id
     * is 7.
     */
    public final Destination resolveDestination(Destination destination) {
        int kind = this.kind;
        switch (kind) {
            case 6:
                {
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    DestinationGraph parent = destination.parent;
                    return parent != null && parent.startDestinationId == destination.id ? parent : null;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    DestinationGraph parent = destination.parent;
                    return parent != null && parent.startDestinationId == destination.id ? parent : null;
                }
            case 10:
                Intrinsics.checkNotNullParameter(destination, "");
                return destination.parent;
            default:
                Intrinsics.checkNotNullParameter(destination, "");
                // Only a DestinationGraph has a start destination; for any other destination this
                // kind returns null.
                if (destination instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) destination;
                    // findNode is called with true as its second argument and the graph's own
                    // startDestinationId.
                    return graph.findNode(graph.startDestinationId, true);
                }
                return null;
        }
    }

    /**
     * Every kind runs the same check. The result is true only for an existing regular file, and
     * false for directories and for paths that do not exist.
     */
    public final Boolean isFile(File file) {
        switch (kind) {
            case 26:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            case 27:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            case 28:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
            default:
                Intrinsics.checkNotNullParameter(file, "file");
                return file.isFile();
        }
    }

    /**
     * Registers definitions into module according to kind. Kind 22 adds the settings singleton.
     * Kind 23 adds a ContentResolver plus the media repositories, scanners and file tools. Kind 24
     * adds the permission manager. Any other kind, reached from invoke as 25, adds the view
     * models.
     */
    public final void defineModule(Module module) {
        // Read before the switch, so every definition in every branch uses the root-scope
        // qualifier.
        Qualifier rootQualifier = ScopeRegistry.ROOT_SCOPE_QUALIFIER;
        switch (kind) {
            case 22:
                {
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    SingletonFactory settingsFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(AppSettings.class), ModuleDefinitions.APP_SETTINGS, 1));
                    module.register(settingsFactory);
                    // A singleton is also queued for eager creation only when the module is marked
                    // createdAtStart; otherwise it is just registered.
                    if (module.createdAtStart) {
                        module.addEagerInstance(settingsFactory);
                    }
                    return;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    SingletonFactory resolverFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(ContentResolver.class), ModuleDefinitions.CONTENT_RESOLVER, 1));
                    module.register(resolverFactory);
                    // Read once and reused for every singleton in this group, so they all follow
                    // the same eager setting.
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.addEagerInstance(resolverFactory);
                    }
                    // Each repository or tool gets its own singleton definition and follows the
                    // same register-then-maybe-eager pattern as the resolver above.
                    SingletonFactory imageFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(ImageRepository.class), ModuleDefinitions.IMAGE_REPOSITORY, 1));
                    module.register(imageFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(imageFactory);
                    }
                    SingletonFactory videoFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(VideoRepository.class), ModuleDefinitions.VIDEO_REPOSITORY, 1));
                    module.register(videoFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(videoFactory);
                    }
                    SingletonFactory audioFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(AudioRepository.class), ModuleDefinitions.AUDIO_REPOSITORY, 1));
                    module.register(audioFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(audioFactory);
                    }
                    SingletonFactory documentFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(DocumentRepository.class), ModuleDefinitions.DOCUMENT_REPOSITORY, 1));
                    module.register(documentFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(documentFactory);
                    }
                    SingletonFactory archiveFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(ArchiveRepository.class), ModuleDefinitions.ARCHIVE_REPOSITORY, 1));
                    module.register(archiveFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(archiveFactory);
                    }
                    SingletonFactory recoveredFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(RecoveredFileRepository.class), ModuleDefinitions.RECOVERED_FILE_REPOSITORY, 1));
                    module.register(recoveredFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(recoveredFactory);
                    }
                    SingletonFactory deletedFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(DeletedFileScanner.class), ModuleDefinitions.DELETED_FILE_SCANNER, 1));
                    module.register(deletedFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(deletedFactory);
                    }
                    SingletonFactory storageFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(StorageScanner.class), ModuleDefinitions.STORAGE_SCANNER, 1));
                    module.register(storageFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(storageFactory);
                    }
                    SingletonFactory thumbnailFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(ThumbnailLoader.class), ModuleDefinitions.THUMBNAIL_LOADER, 1));
                    module.register(thumbnailFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(thumbnailFactory);
                    }
                    SingletonFactory copierFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(FileCopier.class), ModuleDefinitions.FILE_COPIER, 1));
                    module.register(copierFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(copierFactory);
                    }
                    SingletonFactory deleterFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(FileDeleter.class), ModuleDefinitions.FILE_DELETER, 1));
                    module.register(deleterFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(deleterFactory);
                    }
                    SingletonFactory formatFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(MediaFormatResolver.class), ModuleDefinitions.MEDIA_FORMAT_RESOLVER, 1));
                    module.register(formatFactory);
                    if (createdAtStart) {
                        module.addEagerInstance(formatFactory);
                    }
                    return;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    SingletonFactory permissionFactory = new SingletonFactory(new Definition(rootQualifier, ClassReferences.of(PermissionManager.class), ModuleDefinitions.PERMISSION_MANAGER, 1));
                    module.register(permissionFactory);
                    if (module.createdAtStart) {
                        module.addEagerInstance(permissionFactory);
                    }
                    return;
                }
            default:
                {
                    // View models are registered with NewInstanceFactory and are never queued for
                    // eager creation, whatever createdAtStart says.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(HomeViewModel.class), ModuleDefinitions.HOME_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(ScanViewModel.class), ModuleDefinitions.SCAN_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(PhotoViewModel.class), ModuleDefinitions.PHOTO_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(VideoViewModel.class), ModuleDefinitions.VIDEO_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(AudioViewModel.class), ModuleDefinitions.AUDIO_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(DocumentViewModel.class), ModuleDefinitions.DOCUMENT_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(RecoveredViewModel.class), ModuleDefinitions.RECOVERED_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(SettingsViewModel.class), ModuleDefinitions.SETTINGS_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(PreviewViewModel.class), ModuleDefinitions.PREVIEW_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(RecoveredDocumentsViewModel.class), ModuleDefinitions.PROGRESS_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(PermissionViewModel.class), ModuleDefinitions.PERMISSION_VIEW_MODEL, 2)));
                    module.register(new NewInstanceFactory(new Definition(rootQualifier, ClassReferences.of(LanguageViewModel.class), ModuleDefinitions.LANGUAGE_VIEW_MODEL, 2)));
                    return;
                }
        }
    }

    /**
     * Dispatches on kind. Each case casts obj to the type that kind expects, null-checks it, and
     * returns either a value or Unit. Unit is returned for kinds that only change their argument.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Context) obj, "");
                return CollectionsKt.emptyList();
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Formats one preference as an indented line. For example, a key named theme
                    // with value dark gives "  theme = dark". A null value prints as the text
                    // null.
                    return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
                }
            case 2:
                Intrinsics.checkNotNullParameter((InitializerExtras) obj, "$this$initializer");
                // Kind 2 checks the extras for null, otherwise ignores them, and returns a new
                // s0_2 on each call.
                return new s0_2();
            case 3:
                return baseContext((Context) obj);
            case 4:
                return baseContext((Context) obj);
            case 5:
                {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                    // Within case 5 kind is always 5, so this sets singleTop and leaves the other
                    // builder fields unchanged.
                    switch (kind) {
                        case 5:
                            Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                            navOptionsBuilder.singleTop = true;
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                            navOptionsBuilder.restoreState = true;
                            break;
                    }
                    return unit;
                }
            case 6:
                return resolveDestination((Destination) obj);
            case 7:
                return resolveDestination((Destination) obj);
            case 8:
                {
                    AnimationOptions animationOptions = (AnimationOptions) obj;
                    Intrinsics.checkNotNullParameter(animationOptions, "");
                    // Sets both enter and exit to 0 and leaves the other animation fields as they
                    // were.
                    animationOptions.enter = 0;
                    animationOptions.exit = 0;
                    return unit;
                }
            case 9:
                {
                    PopUpToOptions popUpToOptions = (PopUpToOptions) obj;
                    Intrinsics.checkNotNullParameter(popUpToOptions, "");
                    // Only inclusive is changed; the other pop-up-to settings stay as the caller
                    // set them.
                    popUpToOptions.inclusive = true;
                    return unit;
                }
            // Kind 10 gives the direct parent. Kind 11 falls to resolveDestination's default
            // branch and gives a graph's start node.
            case 10:
                return resolveDestination((Destination) obj);
            case 11:
                return resolveDestination((Destination) obj);
            case 12:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "");
                    ViewParent parent = view.getParent();
                    // A parent that is not a View, or no parent at all, gives null. Applying this
                    // repeatedly climbs the view tree until it stops at that point.
                    return parent instanceof View ? (View) parent : null;
                }
            case 13:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "");
                    // The tag holds the controller either directly or through a weak reference.
                    Object tag = view.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        // A cleared weak reference gives null here, and the cast below passes that
                        // null through.
                        tag = ((WeakReference) tag).get();
                    } else if (!(tag instanceof NavigationController)) {
                        return null;
                    }
                    return (NavigationController) tag;
                }
            case 14:
                {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                    // Within case 14 kind is always 14, so the default branch runs and only
                    // restoreState is set.
                    switch (kind) {
                        case 5:
                            Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                            navOptionsBuilder.singleTop = true;
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                            navOptionsBuilder.restoreState = true;
                            break;
                    }
                    return unit;
                }
            case 15:
                Intrinsics.checkNotNullParameter((InitializerExtras) obj, "$this$initializer");
                // Kind 15 checks the extras for null, otherwise ignores them, and returns a new
                // RetainedState on each call.
                return new RetainedState();
            case 16:
                {
                    // Kinds 16 to 18 each return one part of the ContentItem: content, metadata or
                    // body.
                    ContentItem item = (ContentItem) obj;
                    Intrinsics.checkNotNullParameter(item, "obj");
                    return item.getContent();
                }
            case 17:
                {
                    ContentItem item = (ContentItem) obj;
                    Intrinsics.checkNotNullParameter(item, "");
                    return item.getMetadata();
                }
            case 18:
                {
                    ContentItem item = (ContentItem) obj;
                    Intrinsics.checkNotNullParameter(item, "obj");
                    return item.getBody();
                }
            case 19:
                Intrinsics.checkNotNullParameter((ContentItem) obj, "");
                // Kind 19 checks the item for null and always returns null.
                return null;
            case 20:
                {
                    // Kinds 20 and 21 return a ContentGroup's items and its size, exactly as the
                    // group gives them.
                    ContentGroup group = (ContentGroup) obj;
                    Intrinsics.checkNotNullParameter(group, "obj");
                    return group.getItems();
                }
            case 21:
                {
                    ContentGroup group = (ContentGroup) obj;
                    Intrinsics.checkNotNullParameter(group, "obj");
                    return group.getSize();
                }
            // Kinds 22 to 25 hand the module to defineModule and return Unit.
            case 22:
                defineModule((Module) obj);
                return unit;
            case 23:
                defineModule((Module) obj);
                return unit;
            case 24:
                defineModule((Module) obj);
                return unit;
            case 25:
                defineModule((Module) obj);
                return unit;
            case 26:
                return isFile((File) obj);
            case 27:
                return isFile((File) obj);
            case 28:
                return isFile((File) obj);
            // Every remaining kind, including any number with no matching case, casts obj to File.
            // An unmatched kind given a non-File argument therefore throws ClassCastException.
            default:
                return isFile((File) obj);
        }
    }
}
