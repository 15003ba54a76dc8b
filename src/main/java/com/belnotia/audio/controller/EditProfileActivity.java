/*
 * Lets the user edit a profile name, a short introduction and an avatar picture. onCreate inflates
 * the layout, checks each required view in a fixed order, and builds a ProfileBinding from them.
 * It then calls populate, which sets fonts, hooks length counters to both inputs, fills the fields
 * from saved preferences and loads a remote avatar when a usable URL is stored. Three result
 * launchers are created when the activity is constructed. launchCamera prepares a capture file in
 * the cache directory and keeps its URI in pendingAvatarUri before starting the photo launcher.
 */
package com.belnotia.audio.controller;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belnotia.audiobook.R;

import java.io.File;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.AppPrefs;
import unnamed.AvatarClickListener;
import unnamed.BaseActivity;
import unnamed.ContractOptions;
import unnamed.CounterTextWatcher;
import unnamed.DayOutlineProvider;
import unnamed.Dirs;
import unnamed.Exceptions;
import unnamed.ExceptionHolder;
import unnamed.Fonts;
import unnamed.ImageFetcher;
import unnamed.ImageFetchers;
import unnamed.ImageRequestBuilder;
import unnamed.Intrinsics;
import unnamed.Preferences;
import unnamed.ProfileActivityCallback;
import unnamed.ProfileBinding;
import unnamed.ProfileTextSetter;
import unnamed.ResultLauncher;
import unnamed.StringUtils;
import unnamed.TypedHolder;
import unnamed.ViewHelper;
import unnamed.ViewInsets;
import unnamed.ViewLookup;
import unnamed.ViewTags;
import unnamed.WindowInsetsHandler;

public final class EditProfileActivity extends BaseActivity {

    public static final int DEFAULT_SEX = 0;

    /**
     * Set by launchCamera to the FileProvider content URI of the capture file, just before the
     * take-photo launcher starts.
     */
    public Uri pendingAvatarUri;
    public String avatarPath;
    public ProfileBinding binding;

    /**
     * Launchers are field initializers, so they are registered while the activity is being
     * constructed, before onCreate runs; the second argument to ProfileActivityCallback tells the
     * three apart.
     */
    public final ResultLauncher pickImageLauncher =
            registerLauncher(new ProfileActivityCallback(this, 0),
                    new ContractOptions(2));

    public final ResultLauncher takePhotoLauncher =
            registerLauncher(new ProfileActivityCallback(this, 1),
                    new ContractOptions(4));

    public final ResultLauncher cropImageLauncher =
            registerLauncher(new ProfileActivityCallback(this, 2),
                    new ContractOptions(0));

    /**
     * Formats the count as "length/max"; for example, a length of 12 with a max of 30 shows
     * "12/30".
     */
    public static void setCounterText(TextView view, int length, int max) {
        view.setText(length + "/" + max);
    }

    /**
     * Clears any loaded drawable, sets the image to GONE (8) and the add icon to VISIBLE (0), so
     * only one of the two is shown at a time.
     */
    public final void showDefaultAvatar() {
        ((ImageView) binding.avatarImage).setImageDrawable(null);
        ((ImageView) binding.avatarImage).setVisibility(8);
        binding.avatarAddIcon.setVisibility(0);
    }

    public final void launchCamera() {
        // The file name is fixed, so each capture reuses the same cache file.
        File file = new File(getCacheDir(), "avatar_capture.jpg");
        File parentFile = file.getParentFile();
        // mkdirs runs only when the file has a parent directory, which here is the cache
        // directory.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        Dirs.write(file, new byte[0]);
        // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
        // throws IllegalArgumentException if no provider with that authority covers the file.
        pendingAvatarUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        takePhotoLauncher.launch(pendingAvatarUri);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Unlike the chat-history screen, edge-to-edge mode is switched on here before
        // super.onCreate.
        ViewHelper.enableEdgeToEdge(getWindow());
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.avatarAddIcon;
        // As each lookup succeeds, id moves to the next view. If nameInput is missing, the message
        // reports R.id.nameInput.
        ImageView addIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.avatarAddIcon);
        if (addIcon != null) {
            id = R.id.avatarContainer;
            FrameLayout container = (FrameLayout) ViewLookup.findChildViewById(view, R.id.avatarContainer);
            if (container != null) {
                id = R.id.avatarImage;
                ImageView image = (ImageView) ViewLookup.findChildViewById(view, R.id.avatarImage);
                if (image != null) {
                    id = R.id.backButton;
                    FrameLayout back = (FrameLayout) ViewLookup.findChildViewById(view, R.id.backButton);
                    if (back != null) {
                        // The inflated root is cast directly, so the layout's top-level element
                        // must be a FrameLayout.
                        FrameLayout rootLayout = (FrameLayout) view;
                        id = R.id.introCounter;
                        TextView introCount = (TextView) ViewLookup.findChildViewById(view, R.id.introCounter);
                        if (introCount != null) {
                            id = R.id.introInput;
                            EditText introText = (EditText) ViewLookup.findChildViewById(view, R.id.introInput);
                            if (introText != null) {
                                id = R.id.introInputContainer;
                                // Both input containers are only checked for presence; neither is
                                // kept in the binding.
                                if ((FrameLayout) ViewLookup.findChildViewById(view, R.id.introInputContainer) != null) {
                                    id = R.id.introLabel;
                                    TextView introTitle = (TextView) ViewLookup.findChildViewById(view, R.id.introLabel);
                                    if (introTitle != null) {
                                        id = R.id.nameCounter;
                                        TextView nameCount = (TextView) ViewLookup.findChildViewById(view, R.id.nameCounter);
                                        if (nameCount != null) {
                                            id = R.id.nameInput;
                                            EditText nameText = (EditText) ViewLookup.findChildViewById(view, R.id.nameInput);
                                            if (nameText != null) {
                                                id = R.id.nameInputContainer;
                                                if ((FrameLayout) ViewLookup.findChildViewById(view, R.id.nameInputContainer) != null) {
                                                    id = R.id.nameLabel;
                                                    TextView nameTitle = (TextView) ViewLookup.findChildViewById(view, R.id.nameLabel);
                                                    if (nameTitle != null) {
                                                        id = R.id.saveButton;
                                                        TextView save = (TextView) ViewLookup.findChildViewById(view, R.id.saveButton);
                                                        if (save != null) {
                                                            id = R.id.titleText;
                                                            TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.titleText);
                                                            if (title != null) {
                                                                // rootLayout fills two slots of the binding: the
                                                                // root and the slot after the back button.
                                                                binding = new ProfileBinding(rootLayout, addIcon, container, image,
                                                                        back, rootLayout, introCount, introText, introTitle, nameCount,
                                                                        nameText, nameTitle, save, title);
                                                                setContentView(rootLayout);
                                                                // populate reads binding, so it has to run after the
                                                                // binding is assigned.
                                                                populate();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names the first view that was not found.
        Exceptions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Sets up the whole form once the binding exists. Fonts and the avatar's clipped outline come
     * first, then the counter watchers, then field contents from preferences. The click listeners
     * on the root, the avatar container, the back button and the save button are attached last,
     * whichever branch was taken.
     */
    private void populate() {
        FrameLayout root = (FrameLayout) binding.root;
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(4);
        WeakHashMap tags = ViewTags.tags;
        ViewInsets.setInsetsListener(root, insetsHandler);

        ((TextView) binding.titleText).setTypeface(Fonts.getRegularTypeface());
        binding.introLabel.setTypeface(Fonts.getLabelTypeface());
        binding.nameLabel.setTypeface(Fonts.getLabelTypeface());
        ((EditText) binding.nameInput).setTypeface(Fonts.getRegularTypeface());
        ((EditText) binding.introInput).setTypeface(Fonts.getRegularTypeface());
        binding.nameCounter.setTypeface(Fonts.getRegularTypeface());
        binding.introCounter.setTypeface(Fonts.getRegularTypeface());
        ((TextView) binding.saveButton).setTypeface(Fonts.getRegularTypeface());
        ((ImageView) binding.avatarImage).setClipToOutline(true);
        ((ImageView) binding.avatarImage).setOutlineProvider(new DayOutlineProvider(1));

        // The name is capped at 30 characters and the introduction at 150. Each watcher gets its
        // limit and a ProfileTextSetter whose index, 0 or 1, picks the field.
        TextView nameField = (EditText) binding.nameInput;
        ProfileTextSetter nameSetter = new ProfileTextSetter(this, 0);
        nameField.addTextChangedListener(new CounterTextWatcher(30, this, nameSetter));
        TextView introField = (EditText) binding.introInput;
        ProfileTextSetter introSetter = new ProfileTextSetter(this, 1);
        introField.addTextChangedListener(new CounterTextWatcher(150, this, introSetter));

        Preferences prefs = AppPrefs.defaultFactory;
        // When "is_sign" is false or missing, both fields are blanked, the counters read "0/30"
        // and "0/150", and the default avatar is shown.
        boolean is_sign = prefs.getBoolean("is_sign", false);
        if (!is_sign) {
            ((EditText) binding.nameInput).setText("");
            ((EditText) binding.introInput).setText("");
            showDefaultAvatar();
            setCounterText(binding.nameCounter, 0, 30);
            setCounterText(binding.introCounter, 0, 150);
        } else {
            // A missing value becomes an empty string, so the length() calls below never see null.
            String savedUserName = prefs.getString("user_name", null);
            if (savedUserName == null) {
                savedUserName = "";
            }

            String savedIntroduction = prefs.getString("introduction", null);
            if (savedIntroduction == null) {
                savedIntroduction = "";
            }

            ((EditText) binding.nameInput).setText(savedUserName);
            ((EditText) binding.introInput).setText(savedIntroduction);

            // Counters are set directly from the saved text; a 4-character saved name, for
            // example, shows "4/30".
            setCounterText(binding.nameCounter, savedUserName.length(), 30);
            setCounterText(binding.introCounter, savedIntroduction.length(), 150);

            String savedAvatar = prefs.getString("user_image", null);
            // A null or blank "user_image" skips parsing and shows the default avatar.
            if (savedAvatar == null || StringUtils.isBlank(savedAvatar)) {
                showDefaultAvatar();
            } else {
                Object result;
                // Any Throwable from parsing is wrapped in an ExceptionHolder, which the next step
                // turns into null.
                try {
                    result = Uri.parse(savedAvatar);
                } catch (Throwable e) {
                    result = new ExceptionHolder(e);
                }

                Uri parsed = (Uri) (result instanceof ExceptionHolder ? null : result);
                if (parsed == null) {
                    showDefaultAvatar();
                } else {
                    // A URI with no scheme yields null here, and that null fails both comparisons
                    // below.
                    String scheme = parsed.getScheme();
                    String lowerScheme;
                    if (scheme != null) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so
                        // "HTTPS" becomes "https".
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    } else {
                        lowerScheme = null;
                    }
                    // Only http and https sources are loaded. Any other scheme, such as content or
                    // file, falls back to the default avatar.
                    if (!Intrinsics.areEqual(lowerScheme, "http") && !Intrinsics.areEqual(lowerScheme, "https")) {
                        showDefaultAvatar();
                    } else {
                        ((ImageView) binding.avatarImage).setVisibility(0);
                        binding.avatarAddIcon.setVisibility(8);

                        ImageView imageView = (ImageView) binding.avatarImage;
                        ImageFetcher loader = ImageFetchers.of(imageView.getContext());
                        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                        // The stored string itself, not the parsed Uri, is used as the request
                        // source.
                        requestBuilder.source = savedAvatar;
                        requestBuilder.into(imageView);
                        // The request is sized to 100, and the listener receives this activity.
                        requestBuilder.setSize(100);
                        requestBuilder.listener = new TypedHolder(22, EditProfileActivity.this);
                        loader.load(requestBuilder.build());
                    }
                }
            }
        }

        ((FrameLayout) binding.root).setOnClickListener(new AvatarClickListener(this, 0));
        ((FrameLayout) binding.avatarContainer).setOnClickListener(new AvatarClickListener(this, 1));
        ((FrameLayout) binding.backButton).setOnClickListener(new AvatarClickListener(this, 2));
        ((TextView) binding.saveButton).setOnClickListener(new AvatarClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only the first time the screen opens.
        Log.d("bvpage", "enter EditProfileActivity");
    }
}
