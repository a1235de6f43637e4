package com.lorvelix.feature.messaging

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.OrganizationMap
import com.lorvelix.feature.messaging.data.ProfessionalMap
import com.lorvelix.feature.root.api.RefreshType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Whether the thread has nothing unread: the service says its last message is read, or it was
 * marked read on this device after that message was sent.
 */
internal fun MessageThread.isRead(readTimes: Map<String, Long>): Boolean =
  lastMessage.isRead ||
    (readTimes[id] ?: Long.MIN_VALUE) >= lastMessage.sentTime.toInstant().toEpochMilli()

/** Lists every thread, following the page tokens; the supporting data comes with the first page. */
internal suspend fun MessagingRepository.listAllThreads(
  includeSupportingData: Boolean,
): Result<ListThreadsResult> {
  val threads = mutableListOf<MessageThread>()
  val professionalMap = ProfessionalMap()
  var pageToken: String? = null
  var supportingData: ListThreadsResultSupportingData? = null
  do {
    val page =
      listMessageThreads(emptyList(), null, null, pageToken, includeSupportingData && pageToken == null)
        .getOrElse { return Result.failure(it) }
    threads += page.threads
    professionalMap.putAll(page.professionalMap)
    supportingData = supportingData ?: page.supportingData
    pageToken = page.nextPageToken
  } while (pageToken.isNotEmpty())
  return Result.success(ListThreadsResult(threads, professionalMap, "", supportingData))
}

/** Holds the thread list's state and loads it; observes the list's view to reload on resume. */
@HiltViewModel
class MessageThreadListViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val repository: MessagingRepository,
  private val messagingPreferences: MessagingPreferences,
  private val messageThreadCache: MessageThreadCache,
  private val networkMonitor: NetworkMonitor,
) : ViewModel(), DefaultLifecycleObserver {

  private val mutableScreenState = MutableLiveData<MessageThreadListScreenState>()

  /** UI state of the thread list; unset until the first load starts. */
  val screenState: LiveData<MessageThreadListScreenState> = mutableScreenState

  private val mutableRefreshing = MutableLiveData(false)

  /** Whether a pull to refresh is running. */
  val refreshing: LiveData<Boolean> = mutableRefreshing

  private val errors = Channel<String>(Channel.BUFFERED)

  /** Messages for one snackbar each; kept until collected. */
  val oneTimeErrors: Flow<String> = errors.receiveAsFlow()

  /** The organizations and participant initials of the last load, null until one succeeds. */
  var threadData: ListThreadsResultSupportingData? = null
    private set

  private val threads = MutableStateFlow<List<MessageThread>>(emptyList())

  /**
   * Ids of the listed threads with nothing unread; a thread missing from the set shows as unread.
   */
  val unreadThreads: Flow<Set<String>> =
    combine(threads, messagingPreferences.threadReadTimesFlow) { threads, readTimes ->
      threads.filter { it.isRead(readTimes) }.map { it.id }.toSet()
    }

  /** The running load; null until the first one starts. */
  var threadListJob: Job? = null
    private set

  /**
   * Loads the threads. With no type, or nothing shown yet, the list shows Loading first; a pull to
   * refresh shows its indicator; a silent refresh keeps the screen as it is. A load already running is kept unless
   * [forceRefresh] replaces it.
   */
  fun refresh(refreshType: RefreshType? = null, forceRefresh: Boolean = false) {
    if (threadListJob?.isActive == true) {
      if (!forceRefresh) return
      threadListJob?.cancel()
    }
    threadListJob = viewModelScope.launch(ioDispatcher) {
      val currentState = mutableScreenState.value
      if (!networkMonitor.observeOnline().first()) {
        LorvelixLogger.logInfo("The user is offline.")
        mutableRefreshing.postValue(false)
        if (currentState is MessageThreadListScreenState.Success) {
          triggerOneTimeError(context.getString(R.string.error_fetching_message_thread_list))
        } else {
          mutableScreenState.postValue(MessageThreadListScreenState.Offline)
        }
        return@launch
      }
      if (refreshType == null || currentState == null) {
        mutableScreenState.postValue(MessageThreadListScreenState.Loading)
      }
      if (refreshType == RefreshType.PULL_TO_REFRESH) mutableRefreshing.postValue(true)

      repository
        .listAllThreads(includeSupportingData = true)
        .onSuccess { result ->
          result.threads.forEach { messageThreadCache.threadsById[it.id] = it }
          threadData = result.supportingData ?: threadData
          threads.value = result.threads
          mutableScreenState.postValue(
            if (result.threads.isEmpty()) {
              MessageThreadListScreenState.Empty
            } else {
              MessageThreadListScreenState.Success(
                messageThreads = result.threads,
                professionalMap = result.professionalMap,
                organizationMap = threadData?.organizationMap ?: OrganizationMap(),
              )
            },
          )
        }
        .onFailure {
          LorvelixLogger.logErrorWithCause("Failed to load the message threads", it)
          if (currentState is MessageThreadListScreenState.Success && refreshType != null) {
            triggerOneTimeError(context.getString(R.string.error_fetching_message_thread_list))
          } else {
            mutableScreenState.postValue(MessageThreadListScreenState.Error)
          }
        }
      mutableRefreshing.postValue(false)
    }
  }

  /** Shows [message] once in a snackbar. */
  fun triggerOneTimeError(message: String) {
    errors.trySend(message)
  }

  override fun onResume(owner: LifecycleOwner) {
    refresh(RefreshType.SILENT)
  }
}
