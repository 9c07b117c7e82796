package nl.elridex.addressrequest.services;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.addressrequest.services.model.AddressExportType;
import nl.elridex.addressrequest.services.model.AddressRequest;
import nl.elridex.addressrequest.services.model.AddressRequestListResponse;

import retrofit2.Response;

/**
 * Request operations for callers, each resolved through a Continuation.
 */
public interface AddressRequestService {

   /**
    * Returns plain strings, so the reasons are unwrapped from the API's response model.
    */
   Object getReasons(Context context, Continuation<? super Response<List<String>>> continuation);

   Object getRequests(Context context, Continuation<? super Response<AddressRequestListResponse>> continuation);

   /**
    * Only a reason string is taken, so the rest of the request model is built inside the
    * implementation.
    */
   Object createAddressRequest(
      Context context,
      String requestReason,
      Continuation<? super Response<AddressRequest>> continuation);

   Object deleteRequest(Context context, String id, Continuation<? super Response<Void>> continuation);

   /**
    * Resolves to Unit rather than a Response, so callers get no HTTP status back for the
    * read-status update.
    */
   Object setRequestIsRead(Context context, String id, Continuation<? super Unit> continuation);

   Object getContactsExport(String id, AddressExportType exportType, Context context, Continuation<? super Response<File>> continuation);

   /**
    * Has no id parameter and matches the export that takes only an export type.
    */
   Object getAllContactsExport(AddressExportType exportType, Context context, Continuation<? super Response<File>> continuation);
}
