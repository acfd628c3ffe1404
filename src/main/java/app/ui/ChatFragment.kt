/*
 * Shows a paged chat feed read from the Firestore "chats" collection, a horizontal list of users
 * and an input for sending or editing messages. onCreateView checks the layout, builds the binding
 * and both adapters, wires the listeners and calls loadCurrentUser, whose results come back
 * through handler objects that hold this fragment. loadChats asks for pages newest first, and
 * onChatsLoaded reverses them into the adapter; after a first page it opens a snapshot listener
 * that delivers later messages to onNewMessages. The paging cursor, latest timestamp, loading
 * flags and both listener registrations are shared state that showEmptyState and onDestroyView
 * reset together. The window uses resize soft-input mode while the fragment is resumed, and
 * onPause puts back the activity's own mode.
 */
package app.ui

import app.feed.ThreadAdapter
import app.feed.UserListAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ChatBinding
import app.callbacks.CallbackAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import app.network.ContinuationDispatcher
import focus.FocusListener
import app.ui.ChatHandler
import kotlin.jvm.internal.Ref
import app.model.ChatMessage
import listeners.SuccessListener
import runnables.ScrollRunnable

class ChatFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; every method reads it with !!, so a
     * call outside that span throws.
     */
    @JvmField var binding: ChatBinding? = null
    @JvmField var messageAdapter: ThreadAdapter? = null
    @JvmField var userAdapter: UserListAdapter? = null
    /**
     * Live listener for messages newer than latestTimestamp; replaced on each first-page load and
     * removed on sign-out or when the view is destroyed.
     */
    var chatRegistration: ListenerRegistration? = null
    @JvmField var userRegistration: ListenerRegistration? = null
    /**
     * Last document of the latest page, handed to startAfter so the next page continues below it;
     * null makes the next load a first page.
     */
    var lastCursor: DocumentSnapshot? = null
    /**
     * Timestamp of the newest message shown, used as the lower bound of the live listener.
     */
    var latestTimestamp: Timestamp? = null
    /**
     * Set while a page request is running so that overlapping loadChats calls return at once.
     */
    @JvmField var loadingChats = false
    /**
     * Set when a page comes back shorter than the page size, after which older-page loads only
     * stop the spinner.
     */
    @JvmField var endReached = false
    @JvmField var pageCursor: DocumentSnapshot? = null
    @JvmField var loadingUsers = false
    private val authLazy: Lazy<FirebaseAuth> = lazy { FirebaseAuth.getInstance() }
    /**
     * Bottom margin of the input card as laid out, read once in onViewCreated.
     */
    var bottomMargin = 0
    var layoutListener: KeyboardLayoutListener? = null
    @JvmField var editingMessageId: String? = null
    /**
     * Soft-input mode the activity had before this fragment changed it, restored in onPause.
     */
    private var activitySoftInputMode = 0
    private val firestoreLazy: Lazy<FirebaseFirestore> = lazy { FirebaseFirestore.getInstance() }

    /**
     * Runs after onCreateView, so the binding exists here. The keyboard listener is added to the
     * activity's content root and must be removed from that same root in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activitySoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val layoutParams = binding!!.inputCard.layoutParams as ViewGroup.MarginLayoutParams
        bottomMargin = layoutParams.bottomMargin
        val root = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val listener = KeyboardLayoutListener(root, this)
        layoutListener = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Leaves edit mode, empties the input, hides the reply label and closes the keyboard through
     * the input's window token.
     */
    fun clearInput() {
        editingMessageId = null
        binding!!.messageInput.text?.clear()
        binding!!.messageInput.hint = "Write a message..."
        binding!!.replyText.visibility = 8
        val et = binding!!.messageInput
        val imm = ContextCompat.getSystemService(requireContext(),
                InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(et.windowToken, 0)
    }

    /**
     * With nobody signed in, the signed-out state is shown and no read is made; otherwise the
     * user's own document is read and handed to the success or failure handler.
     */
    fun loadCurrentUser() {
        val currentUser = authLazy.value.currentUser ?: run {
            showEmptyState()
            return
        }
        getFirestore().collection("users").document(currentUser.uid).get()
            .addOnSuccessListener(SuccessListener(ChatHandler(this, 5), 6))
            .addOnFailureListener(FailureHandler(this, 0))
    }

    /**
     * Starts one read per uid at the same time; every success and failure listener gets the same
     * result map, the same IntRef counter and the total, so finished reads can be counted on both
     * paths.
     */
    fun fetchUsers(uids: List<String>, callback: (Map<String, Any>) -> Unit)  {
        val result = LinkedHashMap<String, Any>()
        val pending = Ref.IntRef()
        val total = uids.size
        // With no uids no read would ever finish, so the callback gets the empty map at once.
        if (total == 0) {
            callback.invoke(result)
            return
        }
        for (uid in uids) {
            getFirestore().collection("users").document(uid).get()
                .addOnSuccessListener(SuccessListener(ActiveUserCollector(result, uid, pending, total, callback), 14))
                .addOnFailureListener(CountingFailureListener(pending, total, callback, result))
        }
    }

    /**
     * The Firestore instance is fetched on first use and reused after.
     */
    fun getFirestore(): FirebaseFirestore {
        return firestoreLazy.value
    }

    /**
     * A true initialLoad resets paging and asks for the newest 20 messages; later calls ask for 15
     * more, starting after lastCursor.
     */
    fun loadChats(initialLoad: Boolean) {
        // Returns without touching the spinner, since the running request will stop it.
        if (loadingChats) return
        if (initialLoad) {
            lastCursor = null
            endReached = false
        }
        // At the end of history a pull-to-refresh only stops the spinner.
        if (endReached && !initialLoad) {
            binding!!.swipeRefresh.isRefreshing = false
            return
        }
        binding!!.swipeRefresh.isRefreshing = true
        val pageSize = if (lastCursor == null) 20 else 15
        // Set before the query is sent, so further calls return at the top until onChatsLoaded
        // clears it.
        loadingChats = true
        var query: Query = getFirestore().collection("chats")
            .orderBy("timestamp", Query.Direction.DESCENDING).limit(pageSize.toLong())
        val cursor = lastCursor
        if (cursor != null) query = query.startAfter(cursor)
        query.get()
            .addOnSuccessListener(SuccessListener(ResultLoadCallback(1, this, initialLoad), 9))
            .addOnFailureListener(FailureHandler(this, 3))
    }

    /**
     * Results that arrive after the fragment has been detached are dropped. A page comes back
     * newest first, for example [m5, m4, m3], and asReversed turns it into [m3, m4, m5], which
     * puts the oldest message at the top of the list.
     */
    fun onChatsLoaded(messages: ArrayList<ChatMessage>, initialLoad: Boolean, snapshot: QuerySnapshot) {
        if (!isAdded || context == null) return
        if (initialLoad) {
            val sorted = messages.asReversed()
            val adapter = messageAdapter
            if (adapter != null) {
                adapter.items.clear()
                adapter.items.addAll(sorted)
                adapter.notifyDataSetChanged()
            }
            if (sorted.isNotEmpty()) {
                // Jumps to the newest message at the bottom.
                binding!!.messagesList.scrollToPosition(sorted.size - 1)
                latestTimestamp = sorted.lastOrNull()?.timestamp
            }
            // The old listener is removed first so that a refresh does not leave two listeners
            // sending the same messages.
            chatRegistration?.remove()
            chatRegistration = null
            val latest = latestTimestamp
            // Only messages newer than the last one loaded are listened for, so the page just
            // shown is not delivered again; a chat with no messages yet listens for every one.
            val chats = getFirestore().collection("chats")
            chatRegistration = (if (latest != null) chats.whereGreaterThan(FieldPath.of("timestamp"), latest) else chats)
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .addSnapshotListener(MessagesListener(this, 1))
        } else {
            // Older messages are prepended above the ones already shown
            val sorted = messages.asReversed()
            // Size is read before insertion so the next check knows whether older messages were
            // already on screen.
            val prevSize = messageAdapter?.items?.size ?: 0
            val adapter = messageAdapter
            if (adapter != null && sorted.isNotEmpty()) {
                adapter.items.addAll(0, sorted)
                adapter.notifyItemRangeInserted(0, sorted.size)
            }
            if (prevSize > 0 && sorted.isNotEmpty()) {
                // Keeps the former top message in view: after 15 older messages go in above 40
                // shown, position 15 is the message that used to be first.
                binding!!.messagesList.scrollToPosition(sorted.size)
            }
        }
        val docs = snapshot.documents
        // An empty page leaves the cursor where it was.
        docs.lastOrNull()?.let { lastCursor = it }
        // A page shorter than the page size counts as the end; for example, with a cursor set, 9
        // messages is fewer than 15, so endReached becomes true.
        if (messages.size < (if (lastCursor == null) 20 else 15)) {
            endReached = true
        }
        loadingChats = false
        binding!!.swipeRefresh.isRefreshing = false
    }

    /**
     * Each message from the live listener is passed to the adapter's upsert, and the list then
     * scrolls to its last item.
     */
    fun onNewMessages(messages: ArrayList<ChatMessage>) {
        if (!isAdded || context == null) return
        if (messages.isEmpty()) return
        for (message in messages) {
            messageAdapter?.upsert(message)
        }
        // The newest is picked by whole seconds only; a message with no timestamp counts as 0.
        latestTimestamp = messages.maxByOrNull { it.timestamp?.seconds ?: 0L }?.timestamp
        val count = messageAdapter?.items?.size ?: 0
        if (count > 0) {
            binding!!.messagesList.scrollToPosition(count - 1)
        }
    }

    /**
     * The scroll is posted to the list, so it runs after work already queued on the view, such as
     * a pending layout.
     */
    fun scrollToBottom() {
        val count = messageAdapter?.items?.size ?: 0
        if (count > 0) {
            binding!!.messagesList.post(ScrollRunnable(this, count, 7))
        }
    }

    /**
     * Shows the signed-out layout, hides the feed, input and refresh, resets the paging state and
     * removes both Firestore listeners, so a later sign-in starts again from the first page.
     */
    fun showEmptyState() {
        binding!!.signedOutLayout.visibility = 0
        binding!!.swipeRefresh.visibility = 8
        binding!!.messagesList.visibility = 8
        binding!!.inputCard.visibility = 8
        binding!!.swipeRefresh.isEnabled = false
        lastCursor = null
        latestTimestamp = null
        loadingChats = false
        endReached = false
        chatRegistration?.remove()
        chatRegistration = null
        userRegistration?.remove()
        userRegistration = null
    }

    /**
     * Checks run in order: ban, empty after trimming, over 100 characters, signed in; each failed
     * check shows its message or state and returns.
     */
    fun sendMessage() {
        if (ProfileSync.INSTANCE.isUserBanned()) {
            AlertDialog.Builder(requireContext()).setTitle("Account Banned").setMessage("You are banned from sending messages. Please contact support if you believe this is an error.").setPositiveButton("OK", DismissListener(1)).show()
            return
        }
        val body = binding!!.messageInput.text.toString().trim()
        if (body.isEmpty()) {
            Toast.makeText(requireContext(), "Enter a message", 0).show()
            return
        }
        if (body.length > 100) {
            Toast.makeText(requireContext(), "Message must be at most 100 characters.", 0).show()
            return
        }
        val currentUser = authLazy.value.currentUser ?: run {
            showEmptyState()
            return
        }
        val editingId = editingMessageId
        // editingMessageId is the message picked for editing (MessageActionListener's first item), so
        // that chat document's message field is overwritten instead of a new message being created.
        if (editingId != null) {
            // Send is disabled and the progress indicator shown before the request; on completion
            // of the update, ProgressCompleteListener is attached.
            binding!!.sendButton.isEnabled = false
            binding!!.sendButton.visibility = 8
            binding!!.sendProgress.visibility = 0
            getFirestore().collection("chats").document(editingId).update("message", body).addOnSuccessListener(SuccessListener(ContinuationDispatcher(11, this, editingId), 10)).addOnFailureListener(FailureHandler(this, 4)).addOnCompleteListener(ProgressCompleteListener(this, 0))
        } else {
            binding!!.sendButton.isEnabled = false
            binding!!.sendButton.visibility = 8
            binding!!.sendProgress.visibility = 0
            // A new message first reads the sender's user document, then hands the user and text
            // to ActionFunction.
            getFirestore().collection("users").document(currentUser.uid).get().addOnSuccessListener(SuccessListener(ActionFunction(this, currentUser, body, 0), 8)).addOnFailureListener(FailureHandler(this, 2))
        }
    }

    /**
     * Every view is looked up and checked, including those not kept in the binding, so a layout
     * without one of them fails here with its resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558478, container, false)
        // Every view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        root.findViewById<CardView>(2131361865) ?: missingView(2131361865)
        val headerLayout = root.findViewById<LinearLayout>(2131361867) ?: missingView(2131361867)
        val headerText = root.findViewById<TextView>(2131361868) ?: missingView(2131361868)
        val usersList = root.findViewById<RecyclerView>(2131361869) ?: missingView(2131361869)
        val replyText = root.findViewById<TextView>(2131361994) ?: missingView(2131361994)
        root.findViewById<TextView>(2131362017) ?: missingView(2131362017)
        val inputCard = root.findViewById<CardView>(2131362018) ?: missingView(2131362018)
        val messagesList = root.findViewById<RecyclerView>(2131362019) ?: missingView(2131362019)
        root.findViewById<TextView>(2131362020) ?: missingView(2131362020)
        val sendButton = root.findViewById<ImageView>(2131362035) ?: missingView(2131362035)
        val messageInput = root.findViewById<EditText>(2131362038) ?: missingView(2131362038)
        val sendProgress = root.findViewById<CircularProgressIndicator>(2131362040) ?: missingView(2131362040)
        val signInButton = root.findViewById<LinearLayout>(2131362065) ?: missingView(2131362065)
        root.findViewById<TextView>(2131362066) ?: missingView(2131362066)
        val signedOutLayout = root.findViewById<LinearLayout>(2131362068) ?: missingView(2131362068)
        root.findViewById<NestedScrollView>(2131362239) ?: missingView(2131362239)
        val swipeRefresh = root.findViewById<SwipeRefreshLayout>(2131362516) ?: missingView(2131362516)

        binding = ChatBinding(root as ConstraintLayout, headerLayout, headerText, usersList, replyText,
            inputCard, messagesList, sendButton, messageInput, sendProgress, signInButton,
            signedOutLayout, swipeRefresh)

        val user = authLazy.value.currentUser
        val userId = user?.uid ?: ""
        val adapter = ThreadAdapter(userId, ArrayList<Any>())
        messageAdapter = adapter
        val b = binding!!
        b.messagesList.layoutManager =
            LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        b.messagesList.setAdapter(messageAdapter)
        messageAdapter?.apply {
            clickListener = ChatHandler(this@ChatFragment, 1)
        }
        messageAdapter?.apply {
            listener = app.callbacks.FollowUpCallback(this@ChatFragment, 1)
        }
        val userListAdapter = UserListAdapter(0, ArrayList<Any>())
        userAdapter = userListAdapter
        val b2 = binding!!
        b2.usersList.layoutManager =
            LinearLayoutManager(requireContext(), 0, false)
        b2.usersList.setAdapter(userAdapter)
        userAdapter?.apply {
            context = ChatHandler(this@ChatFragment, 4)
        }
        binding!!.headerLayout.setOnClickListener(ProfileButtonClickListener(this, 3))
        binding!!.headerLayout.isClickable = true
        binding!!.headerLayout.isFocusable = true
        // Typing stops at 100 characters; sendMessage checks the same limit again after trimming.
        binding!!.messageInput.filters = arrayOf(InputFilter.LengthFilter(100))
        binding!!.sendButton.setOnClickListener(ProfileButtonClickListener(this, 1))
        binding!!.replyText.setOnClickListener(ProfileButtonClickListener(this, 2))
        binding!!.messageInput.setOnEditorActionListener(EditorActionListener(this))
        binding!!.messageInput.setOnFocusChangeListener(FocusListener(this, 2))
        binding!!.swipeRefresh.setOnRefreshListener(CallbackAdapter(this, 16))
        binding!!.signInButton.setOnClickListener(ProfileButtonClickListener(this, 0))
        // Also called from onResume, so the sign-in check runs on creation and on every return.
        loadCurrentUser()

        return binding!!.root as ConstraintLayout
    }

    /**
     * Removes the keyboard listener, clears edit mode and paging state, and removes both Firestore
     * listeners so no snapshot reaches this fragment once its views are gone; the binding is
     * dropped last.
     */
    override fun onDestroyView() {
        val listener = layoutListener
        if (listener != null) {
            requireActivity().findViewById<ViewGroup>(android.R.id.content).viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        editingMessageId = null
        super.onDestroyView()
        lastCursor = null
        latestTimestamp = null
        loadingChats = false
        endReached = false
        chatRegistration?.remove()
        chatRegistration = null
        userRegistration?.remove()
        userRegistration = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The activity's own mode comes back while another page shows; onResume sets resize again.
        requireActivity().window.setSoftInputMode(activitySoftInputMode)
    }

    /**
     * Puts resize mode back after onPause restored the activity's mode, and checks the signed-in
     * user again.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        loadCurrentUser()
    }


}
