package nl.elridex.addressrequest.services;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

import nl.elridex.addressrequest.services.model.AddressExportType;
import nl.elridex.addressrequest.services.model.AddressReply;

import retrofit2.Response;

/**
 * Higher-level reply operations that take a Context rather than a token, unlike the API interface.
 */
public interface AddressReplyService {

   Object getReply(String id, Context context, Continuation<? super Response<AddressReply>> continuation);
   /**
    * Returns a plain list, so the list wrapper from the API response is unwrapped before it
    * reaches callers.
    */
   Object getReplies(String id, Context context, Continuation<? super Response<List<AddressReply>>> continuation);
   Object getAllReplies(Context context, Continuation<? super Response<List<AddressReply>>> continuation);
   Object deleteContact(String id, Context context, Continuation<? super Response<Void>> continuation);
   /**
    * Resolves to a File rather than a body, so the export is stored locally before the result is
    * delivered.
    */
   Object getContactExport(String id, AddressExportType exportType, Context context, Continuation<? super Response<File>> continuation);
}
