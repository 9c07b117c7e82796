/*
 * Shows a round avatar holding either a text of initials or a fallback image, with every child
 * clipped to a circle that fits the view. Construction inflates the layout, binds the three
 * children and reads the styled attributes for the fallback tint and the starting initials.
 * onSizeChanged rebuilds the circle path, and dispatchDraw clips to it on every draw. setFullName
 * derives the initials, then setInitials decides which child is shown.
 */
package nl.elridex.addressrequest.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import nl.elridex.coreui.R

public class ElriDexAvatar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, R.attr.elriDexAvatarStyle, R.style.ElriDexAvatarStyle) {

    private val circlePath = Path()

    private lateinit var initials: TextView
    private var image: ImageView? = null
    private lateinit var fallbackImage: ImageView

    init {
        init(context, attrs, R.attr.elriDexAvatarStyle, R.style.ElriDexAvatarStyle,)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,) {
        val root = inflate(context, R.layout.elridex_avatar, this)

        initials = root.findViewById(R.id.text)
        image = root.findViewById(R.id.image)
        fallbackImage = root.findViewById(R.id.fallbackImage)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElriDexAvatar,
            defStyleAttr,
            defStyleRes,
        )

        // getResourceId returns 0 when the attribute is unset, and takeIf turns that 0 into null.
        val defaultImageTint: Int? = typedArray.getResourceId(R.styleable.ElriDexAvatar_defaultImageTint, 0).takeIf { it > 0 }
        // A null id sets the tint list to null, so the fallback image is drawn untinted.
        fallbackImage.imageTintList = defaultImageTint?.let { ColorStateList.valueOf(resources.getColor(it, context.theme)) }

        setInitials(typedArray.getString(R.styleable.ElriDexAvatar_initials))

        typedArray.recycle()
    }

    // Clips all children to the circle computed in onSizeChanged
    public override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count keeps the circular clip from affecting anything drawn after
        // the children.
        val save = canvas.save();
        canvas.clipPath(circlePath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int,) {
        super.onSizeChanged(w, h, oldw, oldh);

        val cx = w / 2.0f;
        val cy = h / 2.0f;

        circlePath.reset();
        // The radius is the smaller half-side: a 100x60 view gives centre (50, 30) and radius 30,
        // so the circle fits the shorter side.
        circlePath.addCircle(cx, cy, cx.coerceAtMost(cy), Path.Direction.CW);
        circlePath.close();
    }

    public fun setFullName(firstName: String?, lastName: String?) {
        // Takes the first character of each name, and a null or empty name adds nothing. "Anna"
        // with null gives "A"; both missing gives "", which shows the fallback image.
        setInitials("${firstName.orEmpty().getOrNull(0) ?: ""}${lastName.orEmpty().getOrNull(0) ?: ""}")
    }

    public fun setInitials(value: String?) {
        // When hidden, the initials view keeps its old text, because only the visibility changes.
        if (value == null || value.isEmpty()) {
            fallbackImage.visibility = View.VISIBLE
            initials.visibility = View.GONE
        } else {
            fallbackImage.visibility = View.GONE
            initials.visibility = View.VISIBLE
            initials.text = value
        }
    }
}
