/*
 * Runs the main attendance screen. Each button handler sets the pending Action and a fresh Mark of
 * the matching type. A check-in or check-out then passes through camera permission and Wi-Fi
 * checks, a photo, a location fix, a server or device time and finally a Firestore write. Every
 * outcome is published as a MainState on state, and the view answers through onTakePhotoResult,
 * onQrResult or executeLastAction, so one flow is spread over several calls that share the mutable
 * action, mark and location fields. The door button scans a QR code and posts its text as a
 * command, while the chat and portal handlers only emit navigation states.
 */
package cl.keycloud.smartime.view.main.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.smartime.common.kotlinextensions.safeLet
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import cl.keycloud.smartime.data.model.domain.DateTime
import cl.keycloud.smartime.data.model.domain.Mark
import cl.keycloud.smartime.data.model.request.Location
import cl.keycloud.smartime.data.model.response.TimeResponse
import cl.keycloud.smartime.data.repository.command.PostCommandServiceRepo
import cl.keycloud.smartime.data.repository.common.BaseResponse
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import cl.keycloud.smartime.data.repository.time.TimeDeviceRepo
import cl.keycloud.smartime.data.repository.time.TimeServiceRepo
import cl.keycloud.smartime.data.usecase.alarm.SetupAlarmUseCase
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCase
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase
import cl.keycloud.smartime.data.usecase.image.GetImageFromBitmapUseCase
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCase
import cl.keycloud.smartime.data.usecase.time.TimeZoneUseCase
import cl.keycloud.smartime.data.usecase.wifi.ValidateWifiUseCase
import cl.keycloud.smartime.view.main.model.LocationResource
import javax.inject.Inject

/**
 * Holds one mark in progress at a time. Every click handler except viewMarksClick, goToPortal and
 * chatClick replaces mark, so a half-finished flow is dropped, not resumed, when another of those
 * buttons is pressed.
 */
class MainViewModelImpl @Inject constructor(
    private val timeServiceRepo: TimeServiceRepo,
    private val checkCameraPermissionUseCase: CheckCameraPermissionUseCase,
    private val getImageFromBitmapUseCase: GetImageFromBitmapUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val validateWifiUseCase: ValidateWifiUseCase,
    private val mainPlaceholder: MainPlaceholder,
    private val timeZoneUseCase: TimeZoneUseCase,
    private val timeDeviceRepo: TimeDeviceRepo,
    private val postCommandServiceRepo: PostCommandServiceRepo,
    private val firebaseRepo: FirebaseRepo,
    private val setupAlarmUseCase: SetupAlarmUseCase
) : MainViewModel() {

    companion object {
        /**
         * Compared against the configuration's wifiCheck in requireCheckWifi.
         */
        const val NO_WIFI_CHECK = 0
        /**
         * Written into the sn of every mark by addCheck, whether its time came from the server or
         * from the device.
         */
        const val DEFAULT_SN = "202020"
        /**
         * Sent as the message of the GO_TO_PORTAL state, so the view gets the address in the field
         * that otherwise carries user-facing text.
         */
        const val PORTAL_URL = "https://portal.example"
    }

    /**
     * postValue lets the location, time, Firestore and command callbacks publish from any thread.
     * If several values are posted before the main thread runs, observers see only the last one.
     */
    override val state = MediatorLiveData<MainState?>()
    override val userEmail = MediatorLiveData<String?>()

    /**
     * Read once at construction. addCheck reads the current user again, so the chat id and the
     * shown address can differ from a mark's email if the signed-in user changes while this
     * instance lives.
     */
    private val email = firebaseRepo.firebaseAuth?.currentUser?.email.toNotNullable()

    /**
     * The last step the flow reached, which executeLastAction replays. Later steps overwrite it,
     * so a check-in that got as far as getLocation is retried from the location step, not from the
     * photo.
     */
    private var action  = Action.NO_ACTION

    /**
     * Collects type, photo, coordinates and time across asynchronous callbacks until addCheck
     * writes it. Only the click handlers replace it.
     */
    private var mark = getNewMark()

    /**
     * The last successful fix, kept so that the FOUND_LOCATION state posted after the write can
     * carry it.
     */
    private var location = Location()

    init {
        userEmail.value = email
    }

    private fun getNewMark() = Mark()

    private fun resetMark() {
        mark = getNewMark()
    }

    override fun setupAlarm() {
        setupAlarmUseCase.setupAlarm(email)
    }

    /**
     * resetMark must run before type is set, or the type would land on the old mark object that is
     * then thrown away.
     */
    override fun checkInClick() {
        action = Action.CHECK_IN
        resetMark()
        mark.type = Mark.TYPE_ENTRY
        executeMark()
    }

    override fun checkOutClick() {
        action = Action.CHECK_OUT
        resetMark()
        mark.type = Mark.TYPE_OUT
        executeMark()
    }

    /**
     * Breaks skip the photo and Wi-Fi checks. This only posts REQUEST_START_BREAK, and the
     * location step runs when executeLastAction is later called while START_BREAK is still
     * pending.
     */
    override fun startBreakClick() {
        action = Action.START_BREAK
        resetMark()
        mark.type = Mark.TYPE_START_BREAK
        postRequestStartBreak()
    }

    override fun endBreakClick() {
        action = Action.END_BREAK
        resetMark()
        mark.type = Mark.TYPE_END_BREAK
        postRequestEndBreak()
    }

    /**
     * Follows the same pattern as the break handlers: it posts a request state, and the location
     * step waits for executeLastAction.
     */
    override fun checkPointClick() {
        action = Action.CHECK_POINT
        resetMark()
        mark.type = Mark.TYPE_CHECK_POINT
        postCheckPoint()
    }

    /**
     * Needs only the camera. If permission is denied, action stays OPEN_DOOR, so executeLastAction
     * comes back here and checks the permission again.
     */
    override fun openDoorClick() {
        action = Action.OPEN_DOOR
        resetMark()
        mark.type = Mark.TYPE_OPEN_DOOR
        if (isPermissionCameraGranted()) {
            postShowQr()
        } else {
            state.postValue(
                MainState(
                    State.REQUEST_PERMISSION_CAMERA,
                    message = mainPlaceholder.cameraPermission()
                )
            )
        }
    }

    override fun viewMarksClick() {
        postShowMarks()
    }

    override fun goToPortal() {
        state.postValue(
            MainState(
                State.GO_TO_PORTAL,
                message = PORTAL_URL
            )
        )
    }

    /**
     * CHECK_IN and CHECK_OUT restart with a new mark. GET_LOCATION and TAKE_PHOTO keep the current
     * mark, so a photo already attached survives a location retry. NO_ACTION does nothing.
     */
    override fun executeLastAction() {
        when (action) {
            Action.CHECK_IN -> {
                checkInClick()
            }
            Action.CHECK_OUT -> {
                checkOutClick()
            }
            Action.GET_LOCATION -> {
                getLocation()
            }
            Action.TAKE_PHOTO -> {
                takePhoto()
            }
            Action.START_BREAK -> {
                executeStartBreak()
            }
            Action.END_BREAK -> {
                executeEndBreak()
            }
            Action.CHECK_POINT -> {
                executeCheckPoint()
            }
            Action.OPEN_DOOR -> {
                executeOpenDoor()
            }
            else -> {}
        }
    }

    /**
     * Checks run in a fixed order: camera permission first, then Wi-Fi. A device without camera
     * access is asked for it even on an invalid network. When a check fails, action stays CHECK_IN
     * or CHECK_OUT, so a replay runs both checks again.
     */
    private fun executeMark() {
        if (isPermissionCameraGranted()) {
            if (requireCheckWifi()) {
                if (validateWifiUseCase.isValidWifi()) {
                    takePhoto()
                } else {
                    state.postValue(
                        MainState(
                            State.INVALID_WIFI,
                            message = mainPlaceholder.invalidWifi()
                        )
                    )
                }
            } else {
                takePhoto()
            }
        } else {
            state.postValue(
                MainState(
                    State.REQUEST_PERMISSION_CAMERA,
                    message = mainPlaceholder.cameraPermission()
                )
            )
        }
    }

    private fun executeStartBreak() {
        getLocation()
    }

    private fun executeEndBreak() {
        getLocation()
    }

    private fun executeCheckPoint() {
        getLocation()
    }

    private fun executeOpenDoor() {
        openDoorClick()
    }

    private fun isPermissionCameraGranted(): Boolean {
        return checkCameraPermissionUseCase.checkCameraPermission()
    }

    /**
     * A missing configuration counts as requiring the check. Only wifiCheck == NO_WIFI_CHECK (0)
     * skips it.
     */
    private fun requireCheckWifi(): Boolean {
        return getConfigurationUseCase.getConfiguration()?.let {
            it.wifiCheck != NO_WIFI_CHECK
        } ?: true
    }

    /**
     * Setting TAKE_PHOTO before posting makes a replay ask for the photo again without repeating
     * the permission and Wi-Fi checks.
     */
    private fun takePhoto() {
        action = Action.TAKE_PHOTO
        state.postValue(MainState(State.TAKE_PHOTO))
    }

    /**
     * A null bitmap posts INVALID_IMAGE and leaves action at TAKE_PHOTO. A valid one stores the
     * converted image on the mark before location is requested.
     */
    override fun onTakePhotoResult(bitmap: Bitmap?) {
        postLoading()
        if (bitmap != null) {
            mark.photo_url = getImageFromBitmapUseCase.getImage(bitmap)
            getLocation()
        } else {
            postInvalidImage()
        }
    }

    /**
     * A missing scan result is reported with the same INVALID_IMAGE state as a missing photo.
     */
    override fun onQrResult(result: String?) {
        postLoading()
        if (result != null) {
            executeCommand(result)
        } else {
            postInvalidImage()
        }
    }

    /**
     * The callback may run later. Only Successful continues the chain; each failure message posts
     * its own state. Because action is GET_LOCATION by then, executeLastAction re-enters here.
     */
    private fun getLocation() {
        action = Action.GET_LOCATION
        postLoading()
        getLocationUseCase.getLocation { resourceLocation ->
            when (resourceLocation.message) {
                LocationResource.Message.LocationDisable -> {
                    postLocationDisabled()
                }
                LocationResource.Message.NoPermission -> {
                    postRequestPermissionLocation()
                }
                LocationResource.Message.MockLocation -> {
                    postMockLocation()
                }
                LocationResource.Message.Successful -> {
                    successfulLocation(resourceLocation.location)
                }
                else -> {}
            }
        }
    }

    /**
     * A Successful result with no location is reported the same way as disabled location.
     * Coordinates are stored as strings; for example, a latitude of -33.45 becomes "-33.45".
     */
    private fun successfulLocation(mLocation: Location?) {
        mLocation?.let {
            location = it
            mark.lat = it.latitude.toString()
            mark.lon = it.longitude.toString()
            executeGetTimeService()
        } ?: postLocationDisabled()
    }

    /**
     * Server time is preferred. Any state other than SUCCESSFUL falls back to the device clock
     * through executeGetTimeDevice.
     */
    private fun executeGetTimeService() {
        timeServiceRepo.getTime { response: TimeResponse ->
            when (response.state) {
                TimeResponse.State.SUCCESSFUL -> {
                    // Resolve the registered String -> DateTime mapper
                    val mapperKey = Pair(String::class, DateTime::class)
                    // If MapperFactory has no String to DateTime entry, this throws
                    // IllegalArgumentException inside the time callback, and no mark is written.
                    require(MapperFactory.dictionary.containsKey(mapperKey)) {
                        "Missing mapper for ${String::class} to ${DateTime::class}"
                    }
                    // The key only names the types, so the cast cannot check the mapper's generic
                    // parameters.
                    @Suppress("UNCHECKED_CAST")
                    val mapper = MapperFactory.dictionary[mapperKey] as Mapper<String, DateTime>
                    val dateTime: DateTime = mapper.map(response.response)
                    addCheck(dateTime)
                }
                else -> {
                    executeGetTimeDevice()
                }
            }
        }
    }

    /**
     * online is saved in originServer and also decides when success is shown. With server time,
     * FOUND_LOCATION waits for the Firestore success listener. With device time, it is posted
     * right after add is called, without waiting for the write.
     */
    private fun addCheck(dateTime: DateTime, online: Boolean = true) {
        mark.date = dateTime.day
        mark.time = dateTime.hour
        mark.timeStamp = dateTime.date
        mark.originServer = online
        mark.sn = DEFAULT_SN
        safeLet(firebaseRepo.firebaseAuth, firebaseRepo.firebaseFirestore) { firebaseAuth, firestore ->
            mark.email = firebaseAuth.currentUser?.email.toNotNullable()
            // Marks are stored under FOLDER, in one document per user email, and each mark is
            // added to SUB_FOLDER with a Firestore-generated id.
            val insertWork = firestore
                .collection(FirebaseRepo.FOLDER)
                .document(firebaseAuth.currentUser?.email.toNotNullable())
                .collection(FirebaseRepo.SUB_FOLDER)
                .add(mark)
            if (online) {
                insertWork.addOnSuccessListener {
                    postFoundLocation(location, dateTime, online)
                }
            } else {
                postFoundLocation(location, dateTime, online)
            }
        }
    }

    /**
     * The scanned QR text is sent unchanged as the command.
     */
    private fun executeCommand(command: String) {
        postCommandServiceRepo.postCommand(command) { response ->
            when (response.state) {
                BaseResponse.State.SUCCESSFUL -> {
                    postSendCommand()
                }
                BaseResponse.State.CONNECTION_ERROR -> {
                    postConnectionError()
                }
            }
        }
    }

    /**
     * Device time is used only when automatic time and automatic time zone are both on. Otherwise
     * AUTOMATIC_TIME_DISABLED is posted while action is still GET_LOCATION, so a replay fetches
     * both the location and the server time again.
     */
    private fun executeGetTimeDevice() {
        if (timeZoneUseCase.isTimeAndTimeZoneAutomatic()) {
            addCheck(timeDeviceRepo.getTime(), false)
        } else {
            postAutomaticTimeDisabled()
        }
    }

    private fun postInvalidImage() {
        state.postValue(
            MainState(
                State.INVALID_IMAGE,
                message = mainPlaceholder.invalidImage()
            )
        )
    }

    /**
     * Posted at the start of the photo, QR and location steps. Because of postValue, a LOADING
     * that is followed at once by another post may never be seen.
     */
    private fun postLoading() {
        state.postValue(
            MainState(
                State.LOADING,
                message = mainPlaceholder.loading()
            )
        )
    }

    /**
     * The success message depends on isOnLine, which defaults to false. addCheck always passes it
     * explicitly.
     */
    internal fun postFoundLocation(data: Location?, dateTime: DateTime?, isOnLine: Boolean = false) {
        val message = if (isOnLine) {
            mainPlaceholder.successfulMark()
        } else {
            mainPlaceholder.successfulMarkNotInternet()
        }
        state.postValue(
            MainState(
                State.FOUND_LOCATION,
                message = message,
                location = data,
                dateTime = dateTime
            )
        )
    }

    private fun postAutomaticTimeDisabled() {
        state.postValue(
            MainState(
                State.AUTOMATIC_TIME_DISABLED,
                message = mainPlaceholder.automaticTimeDisabled()
            )
        )
    }

    private fun postLocationDisabled() {
        state.postValue(
            MainState(
                State.LOCATION_DISABLED,
                message = mainPlaceholder.locationDisabled()
            )
        )
    }

    private fun postRequestPermissionLocation() {
        state.postValue(
            MainState(
                State.REQUEST_PERMISSION_LOCATION,
                message = mainPlaceholder.locationPermission()
            )
        )
    }

    private fun postMockLocation() {
        state.postValue(
            MainState(
                State.MOCK_LOCATION,
                message = mainPlaceholder.mockLocation()
            )
        )
    }

    /**
     * The break is not recorded here. Recording starts only when executeLastAction runs with
     * START_BREAK pending.
     */
    private fun postRequestStartBreak() {
        state.postValue(
            MainState(
                State.REQUEST_START_BREAK,
                message = mainPlaceholder.startBreak()
            )
        )
    }

    private fun postRequestEndBreak() {
        state.postValue(
            MainState(
                State.REQUEST_END_BREAK,
                message = mainPlaceholder.endBreak()
            )
        )
    }

    private fun postCheckPoint() {
        state.postValue(
            MainState(
                State.REQUEST_CHECK_POINT,
                message = mainPlaceholder.checkPoint()
            )
        )
    }

    private fun postSendCommand() {
        state.postValue(
            MainState(
                State.SEND_COMMAND,
                message = mainPlaceholder.sendCommand()
            )
        )
    }

    /**
     * Carries no message; the scanned text is expected back through onQrResult.
     */
    private fun postShowQr() {
        state.postValue(
            MainState(
                State.SHOW_QR
            )
        )
    }

    private fun postConnectionError() {
        state.postValue(
            MainState(
                State.CONNECTION_ERROR,
                message = mainPlaceholder.connectionError()
            )
        )
    }

    private fun postShowMarks() {
        state.postValue(
            MainState(
                State.SHOW_MARKS
            )
        )
    }

    /**
     * Builds the chat payload from the configured name and the email captured at construction.
     * With no configuration, the name comes from toNotNullable on null.
     */
    override fun chatClick() {
        val userDomain = UserDomain(
            name = getConfigurationUseCase.getConfiguration()?.name.toNotNullable(),
            id = email
        )
        val userInfo = UserInfo(
            userDomain = userDomain
        )
        val chatInfo = ChatInfo(
            chatSubtitle = mainPlaceholder.users(),
            showRiderImage = false,
            showRiderMessage = false
        )
        val wrapperInfo = WrapperInfo(
            userInfo = userInfo,
            chatInfo = chatInfo
        )
        state.postValue(
            MainState(
                State.GO_TO_CHAT,
                wrapperInfo = wrapperInfo
            )
        )
    }

    /**
     * Marks the pending step read by executeLastAction. TAKE_PHOTO and GET_LOCATION are set
     * partway through a flow rather than by a click handler, and NO_ACTION is only ever the
     * initial value.
     */
    enum class Action {
        CHECK_IN,
        CHECK_OUT,
        START_BREAK,
        END_BREAK,
        CHECK_POINT,
        TAKE_PHOTO,
        GET_LOCATION,
        OPEN_DOOR,
        NO_ACTION
    }

}
