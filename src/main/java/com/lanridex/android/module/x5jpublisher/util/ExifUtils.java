/*
 * Reads the EXIF metadata of an image file at a given path and turns it into one JSON string.
 * getExifInfo opens the file with ExifInterface and copies well over a hundred tags into a
 * JSONObject, each keyed by its EXIF tag name. It then converts the object to text through an
 * instrumentation helper. Any failure along the way yields null. objToMap flattens a JSONObject
 * into a map of strings and is not called by getExifInfo.
 */
package com.lanridex.android.module.x5jpublisher.util;

import androidx.exifinterface.media.ExifInterface;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ExifUtils {

    /**
     * 获取媒体信息
     * */
    public static String getExifInfo(String path){
        // Takes a filesystem path and returns JSON text mapping tag names to string values. It
        // returns null when the file cannot be opened, when any put throws, or when serialization
        // runs out of memory.
        try{
            // The constructor opens and reads the file itself, so a missing or unreadable path
            // throws here and skips every put below.
            ExifInterface ei = new ExifInterface(path);
            JSONObject obj = new JSONObject();
            // getAttribute returns null for a tag the file lacks, and org.json's put with a null
            // value removes the key instead of storing null. The output therefore holds only tags
            // the file really has: for example, a photo without location data yields no GPS keys
            // at all.
            obj.put("DateTime", ei.getAttribute(ExifInterface.TAG_DATETIME));
            obj.put("ExposureTime", ei.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
            obj.put("Flash", ei.getAttribute(ExifInterface.TAG_FLASH));
            obj.put("FocalLength", ei.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
            // ImageLength is the height and ImageWidth the width, read from the stored tags rather
            // than by decoding pixels.
            obj.put("ImageLength", ei.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            obj.put("ImageWidth", ei.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
            obj.put("Make", ei.getAttribute(ExifInterface.TAG_MAKE));
            obj.put("Model", ei.getAttribute(ExifInterface.TAG_MODEL));
            // Orientation comes back as the numeric code in string form, for example "6", not as
            // degrees, so consumers must map the code themselves.
            obj.put("Orientation", ei.getAttribute(ExifInterface.TAG_ORIENTATION));
            obj.put("WhiteBalance", ei.getAttribute(ExifInterface.TAG_WHITE_BALANCE));
            // From here the keys run roughly alphabetically, and each key mirrors the EXIF tag
            // name string, so consumers can look values up by the standard names.
            obj.put("ApertureValue", ei.getAttribute(ExifInterface.TAG_APERTURE_VALUE));
            obj.put("Artist", ei.getAttribute(ExifInterface.TAG_ARTIST));
            obj.put("BitsPerSample", ei.getAttribute(ExifInterface.TAG_BITS_PER_SAMPLE));
            obj.put("BodySerialNumber", ei.getAttribute(ExifInterface.TAG_BODY_SERIAL_NUMBER));
            obj.put("BrightnessValue", ei.getAttribute(ExifInterface.TAG_BRIGHTNESS_VALUE));
            obj.put("CameraOwnerName", ei.getAttribute(ExifInterface.TAG_CAMERA_OWNER_NAME));
            obj.put("ColorSpace", ei.getAttribute(ExifInterface.TAG_COLOR_SPACE));
            obj.put("ComponentsConfiguration", ei.getAttribute(ExifInterface.TAG_COMPONENTS_CONFIGURATION));
            obj.put("CompressedBitsPerPixel", ei.getAttribute(ExifInterface.TAG_COMPRESSED_BITS_PER_PIXEL));
            obj.put("Compression", ei.getAttribute(ExifInterface.TAG_COMPRESSION));
            obj.put("Contrast", ei.getAttribute(ExifInterface.TAG_CONTRAST));
            obj.put("Copyright", ei.getAttribute(ExifInterface.TAG_COPYRIGHT));
            obj.put("CustomRendered", ei.getAttribute(ExifInterface.TAG_CUSTOM_RENDERED));
            // DateTimeOriginal and DateTimeDigitized use the EXIF "YYYY:MM:DD HH:MM:SS" text form,
            // and they are stored separately from the DateTime read above.
            obj.put("DateTimeDigitized", ei.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED));
            obj.put("DateTimeOriginal", ei.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
            obj.put("DefaultCropSize", ei.getAttribute(ExifInterface.TAG_DEFAULT_CROP_SIZE));
            obj.put("DeviceSettingDescription", ei.getAttribute(ExifInterface.TAG_DEVICE_SETTING_DESCRIPTION));
            obj.put("DigitalZoomRatio", ei.getAttribute(ExifInterface.TAG_DIGITAL_ZOOM_RATIO));
            obj.put("DNGVersion", ei.getAttribute(ExifInterface.TAG_DNG_VERSION));
            obj.put("ExifVersion", ei.getAttribute(ExifInterface.TAG_EXIF_VERSION));
            obj.put("ExposureBiasValue", ei.getAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE));
            obj.put("ExposureIndex", ei.getAttribute(ExifInterface.TAG_EXPOSURE_INDEX));
            obj.put("ExposureMode", ei.getAttribute(ExifInterface.TAG_EXPOSURE_MODE));
            obj.put("ExposureProgram", ei.getAttribute(ExifInterface.TAG_EXPOSURE_PROGRAM));
            obj.put("FNumber", ei.getAttribute(ExifInterface.TAG_F_NUMBER));
            obj.put("FileSource", ei.getAttribute(ExifInterface.TAG_FILE_SOURCE));
            obj.put("FlashEnergy", ei.getAttribute(ExifInterface.TAG_FLASH_ENERGY));
            obj.put("FlashpixVersion", ei.getAttribute(ExifInterface.TAG_FLASHPIX_VERSION));
            obj.put("FocalLengthIn35mmFilm", ei.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM));
            obj.put("FocalPlaneResolutionUnit", ei.getAttribute(ExifInterface.TAG_FOCAL_PLANE_RESOLUTION_UNIT));
            obj.put("FocalPlaneXResolution", ei.getAttribute(ExifInterface.TAG_FOCAL_PLANE_X_RESOLUTION));
            obj.put("FocalPlaneYResolution", ei.getAttribute(ExifInterface.TAG_FOCAL_PLANE_Y_RESOLUTION));
            obj.put("GainControl", ei.getAttribute(ExifInterface.TAG_GAIN_CONTROL));
            obj.put("Gamma", ei.getAttribute(ExifInterface.TAG_GAMMA));
            // GPS values are left raw. Latitude and longitude are three rationals (degrees,
            // minutes, seconds), and the hemisphere sits in the matching Ref key: "S" or "W" means
            // the value is negative. They are not converted to decimal degrees the way
            // ExifInterface.getLatLong would.
            obj.put("GPSAltitude", ei.getAttribute(ExifInterface.TAG_GPS_ALTITUDE));
            obj.put("GPSAltitudeRef", ei.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF));
            obj.put("GPSAreaInformation", ei.getAttribute(ExifInterface.TAG_GPS_AREA_INFORMATION));
            obj.put("GPSDateStamp", ei.getAttribute(ExifInterface.TAG_GPS_DATESTAMP));
            obj.put("GPSDestBearing", ei.getAttribute(ExifInterface.TAG_GPS_DEST_BEARING));
            obj.put("GPSDestBearingRef", ei.getAttribute(ExifInterface.TAG_GPS_DEST_BEARING_REF));
            obj.put("GPSDestDistance", ei.getAttribute(ExifInterface.TAG_GPS_DEST_DISTANCE));
            obj.put("GPSDestDistanceRef", ei.getAttribute(ExifInterface.TAG_GPS_DEST_DISTANCE_REF));
            obj.put("GPSDestLatitude", ei.getAttribute(ExifInterface.TAG_GPS_DEST_LATITUDE));
            obj.put("GPSDestLatitudeRef", ei.getAttribute(ExifInterface.TAG_GPS_DEST_LATITUDE_REF));
            obj.put("GPSDestLongitude", ei.getAttribute(ExifInterface.TAG_GPS_DEST_LONGITUDE));
            obj.put("GPSDestLongitudeRef", ei.getAttribute(ExifInterface.TAG_GPS_DEST_LONGITUDE_REF));
            obj.put("GPSDifferential", ei.getAttribute(ExifInterface.TAG_GPS_DIFFERENTIAL));
            obj.put("GPSDOP", ei.getAttribute(ExifInterface.TAG_GPS_DOP));
            obj.put("GPSHPositioningError", ei.getAttribute(ExifInterface.TAG_GPS_H_POSITIONING_ERROR));
            obj.put("GPSImgDirection", ei.getAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION));
            obj.put("GPSImgDirectionRef", ei.getAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION_REF));
            obj.put("GPSLatitude", ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
            obj.put("GPSLatitudeRef", ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            obj.put("GPSLongitude", ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            obj.put("GPSLongitudeRef", ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            obj.put("GPSMapDatum", ei.getAttribute(ExifInterface.TAG_GPS_MAP_DATUM));
            obj.put("GPSMeasureMode", ei.getAttribute(ExifInterface.TAG_GPS_MEASURE_MODE));
            obj.put("GPSProcessingMethod", ei.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD));
            obj.put("GPSSatellites", ei.getAttribute(ExifInterface.TAG_GPS_SATELLITES));
            obj.put("GPSSpeed", ei.getAttribute(ExifInterface.TAG_GPS_SPEED));
            obj.put("GPSStatus", ei.getAttribute(ExifInterface.TAG_GPS_STATUS));
            // GPSTimeStamp holds only the UTC time of day, and GPSDateStamp (above) holds the
            // date, so a consumer must combine the two.
            obj.put("GPSTimeStamp", ei.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));
            obj.put("GPSTrack", ei.getAttribute(ExifInterface.TAG_GPS_TRACK));
            obj.put("GPSTrackRef", ei.getAttribute(ExifInterface.TAG_GPS_TRACK_REF));
            obj.put("GPSVersionID", ei.getAttribute(ExifInterface.TAG_GPS_VERSION_ID));
            obj.put("ImageDescription", ei.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION));
            obj.put("ImageUniqueID", ei.getAttribute(ExifInterface.TAG_IMAGE_UNIQUE_ID));
            obj.put("InteroperabilityIndex", ei.getAttribute(ExifInterface.TAG_INTEROPERABILITY_INDEX));
            obj.put("ISOSpeed", ei.getAttribute(ExifInterface.TAG_ISO_SPEED));
            obj.put("ISOSpeedLatitudeyyy", ei.getAttribute(ExifInterface.TAG_ISO_SPEED_LATITUDE_YYY));
            obj.put("ISOSpeedLatitudezzz", ei.getAttribute(ExifInterface.TAG_ISO_SPEED_LATITUDE_ZZZ));
            // JPEGInterchangeFormat is the byte offset of the embedded JPEG thumbnail within the
            // file, and JPEGInterchangeFormatLength is its size in bytes. Neither is image data.
            obj.put("JPEGInterchangeFormat", ei.getAttribute(ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT));
            obj.put("JPEGInterchangeFormatLength", ei.getAttribute(ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT_LENGTH));
            obj.put("LensMake", ei.getAttribute(ExifInterface.TAG_LENS_MAKE));
            obj.put("LensModel", ei.getAttribute(ExifInterface.TAG_LENS_MODEL));
            obj.put("LensSerialNumber", ei.getAttribute(ExifInterface.TAG_LENS_SERIAL_NUMBER));
            obj.put("LensSpecification", ei.getAttribute(ExifInterface.TAG_LENS_SPECIFICATION));
            obj.put("LightSource", ei.getAttribute(ExifInterface.TAG_LIGHT_SOURCE));
            obj.put("MakerNote", ei.getAttribute(ExifInterface.TAG_MAKER_NOTE));
            obj.put("MaxApertureValue", ei.getAttribute(ExifInterface.TAG_MAX_APERTURE_VALUE));
            obj.put("MeteringMode", ei.getAttribute(ExifInterface.TAG_METERING_MODE));
            obj.put("NewSubfileType", ei.getAttribute(ExifInterface.TAG_NEW_SUBFILE_TYPE));
            obj.put("OECF", ei.getAttribute(ExifInterface.TAG_OECF));
            // These names are passed as literal strings. A value comes back only where
            // ExifInterface holds an attribute with exactly that name for this file; otherwise
            // null is returned and the key is omitted, as with the constant tags.
            obj.put("AspectFrame", ei.getAttribute("AspectFrame"));
            obj.put("PreviewImageLength", ei.getAttribute("PreviewImageLength"));
            obj.put("PreviewImageStart", ei.getAttribute("PreviewImageStart"));
            obj.put("ThumbnailImage", ei.getAttribute("ThumbnailImage"));
            obj.put("PhotographicSensitivity", ei.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY));
            obj.put("PhotometricInterpretation", ei.getAttribute(ExifInterface.TAG_PHOTOMETRIC_INTERPRETATION));
            obj.put("PixelXDimension", ei.getAttribute(ExifInterface.TAG_PIXEL_X_DIMENSION));
            obj.put("PixelYDimension", ei.getAttribute(ExifInterface.TAG_PIXEL_Y_DIMENSION));
            obj.put("PlanarConfiguration", ei.getAttribute(ExifInterface.TAG_PLANAR_CONFIGURATION));
            obj.put("PrimaryChromaticities", ei.getAttribute(ExifInterface.TAG_PRIMARY_CHROMATICITIES));
            obj.put("RecommendedExposureIndex", ei.getAttribute(ExifInterface.TAG_RECOMMENDED_EXPOSURE_INDEX));
            obj.put("ReferenceBlackWhite", ei.getAttribute(ExifInterface.TAG_REFERENCE_BLACK_WHITE));
            obj.put("RelatedSoundFile", ei.getAttribute(ExifInterface.TAG_RELATED_SOUND_FILE));
            obj.put("ResolutionUnit", ei.getAttribute(ExifInterface.TAG_RESOLUTION_UNIT));
            // The literal-name lookups here follow the same rule as the block above: an unmatched
            // name produces no key.
            obj.put("JpgFromRaw", ei.getAttribute("JpgFromRaw"));
            obj.put("RowsPerStrip", ei.getAttribute(ExifInterface.TAG_ROWS_PER_STRIP));
            obj.put("ISO", ei.getAttribute("ISO"));
            obj.put("JpgFromRaw", ei.getAttribute("JpgFromRaw"));
            obj.put("SensorBottomBorder", ei.getAttribute("SensorBottomBorder"));
            obj.put("SensorLeftBorder", ei.getAttribute("SensorLeftBorder"));
            obj.put("SensorRightBorder", ei.getAttribute("SensorRightBorder"));
            obj.put("SensorTopBorder", ei.getAttribute("SensorTopBorder"));
            obj.put("Saturation", ei.getAttribute(ExifInterface.TAG_SATURATION));
            obj.put("SamplesPerPixel", ei.getAttribute(ExifInterface.TAG_SAMPLES_PER_PIXEL));
            obj.put("SceneCaptureType", ei.getAttribute(ExifInterface.TAG_SCENE_CAPTURE_TYPE));
            obj.put("SceneType", ei.getAttribute(ExifInterface.TAG_SCENE_TYPE));
            obj.put("SensingMethod", ei.getAttribute(ExifInterface.TAG_SENSING_METHOD));
            obj.put("SensitivityType", ei.getAttribute(ExifInterface.TAG_SENSITIVITY_TYPE));
            obj.put("Sharpness", ei.getAttribute(ExifInterface.TAG_SHARPNESS));
            obj.put("ShutterSpeedValue", ei.getAttribute(ExifInterface.TAG_SHUTTER_SPEED_VALUE));
            obj.put("Software", ei.getAttribute(ExifInterface.TAG_SOFTWARE));
            obj.put("SpatialFrequencyResponse", ei.getAttribute(ExifInterface.TAG_SPATIAL_FREQUENCY_RESPONSE));
            obj.put("SpectralSensitivity", ei.getAttribute(ExifInterface.TAG_SPECTRAL_SENSITIVITY));
            obj.put("StandardOutputSensitivity", ei.getAttribute(ExifInterface.TAG_STANDARD_OUTPUT_SENSITIVITY));
            // Strip tags can carry one number per strip, so StripByteCounts and StripOffsets may
            // arrive as a single comma-separated string.
            obj.put("StripByteCounts", ei.getAttribute(ExifInterface.TAG_STRIP_BYTE_COUNTS));
            obj.put("SubfileType", ei.getAttribute(ExifInterface.TAG_SUBFILE_TYPE));
            obj.put("SubjectArea", ei.getAttribute(ExifInterface.TAG_SUBJECT_AREA));
            obj.put("SubjectDistance", ei.getAttribute(ExifInterface.TAG_SUBJECT_DISTANCE));
            obj.put("SubjectDistanceRange", ei.getAttribute(ExifInterface.TAG_SUBJECT_DISTANCE_RANGE));
            obj.put("SubjectLocation", ei.getAttribute(ExifInterface.TAG_SUBJECT_LOCATION));
            // The SubSec values are the fractional-second digits for the matching timestamp. For
            // example, DateTimeOriginal "…10:15:30" with SubSecTimeOriginal "25" means 30.25
            // seconds.
            obj.put("SubSecTime", ei.getAttribute(ExifInterface.TAG_SUBSEC_TIME));
            obj.put("SubSecTimeDigitized", ei.getAttribute(ExifInterface.TAG_SUBSEC_TIME_DIGITIZED));
            obj.put("SubSecTimeOriginal", ei.getAttribute(ExifInterface.TAG_SUBSEC_TIME_ORIGINAL));
            obj.put("StripOffsets", ei.getAttribute(ExifInterface.TAG_STRIP_OFFSETS));
            obj.put("ThumbnailImageLength", ei.getAttribute(ExifInterface.TAG_THUMBNAIL_IMAGE_LENGTH));
            obj.put("ThumbnailImageWidth", ei.getAttribute(ExifInterface.TAG_THUMBNAIL_IMAGE_WIDTH));
            obj.put("TransferFunction", ei.getAttribute(ExifInterface.TAG_TRANSFER_FUNCTION));
            obj.put("UserComment", ei.getAttribute(ExifInterface.TAG_USER_COMMENT));
            obj.put("WhitePoint", ei.getAttribute(ExifInterface.TAG_WHITE_POINT));
            // XResolution and YResolution count pixels per ResolutionUnit, where unit code 2 is
            // inches and 3 is centimetres.
            obj.put("XResolution", ei.getAttribute(ExifInterface.TAG_X_RESOLUTION));
            obj.put("YCbCrCoefficients", ei.getAttribute(ExifInterface.TAG_Y_CB_CR_COEFFICIENTS));
            obj.put("YCbCrPositioning", ei.getAttribute(ExifInterface.TAG_Y_CB_CR_POSITIONING));
            obj.put("YCbCrSubSampling", ei.getAttribute(ExifInterface.TAG_Y_CB_CR_SUB_SAMPLING));
            obj.put("YResolution", ei.getAttribute(ExifInterface.TAG_Y_RESOLUTION));

            // Serializing this object can exhaust memory. That error is swallowed here and control
            // falls through to the final return null.
            try{
                // The instanceof test holds for every non-null JSONObject, so the instrumentation
                // helper's toString is the branch taken. The result is compact JSON text such as
                // {"Orientation":"6","ImageWidth":"4000"}.
                return obj instanceof JSONObject?NBSJSONObjectInstrumentation.toString(obj):obj.toString();
            }catch (OutOfMemoryError e){
            }
        }catch (Exception e){
            // Covers exceptions from opening the file and JSONException from put. The trace is
            // printed and callers receive null for every kind of failure alike.
            e.printStackTrace();
        }
        // Reached only after a caught exception or the swallowed out-of-memory error.
        return null;
    }

    /**
     * Copies each top-level key of obj into a new HashMap, so key order is not kept. A null obj
     * gives an empty map, never null.
     */
    private static Map<String,String> objToMap(JSONObject obj){
        Map<String,String> map=new HashMap<>();
        if(obj!=null){
            Iterator<String> it = obj.keys();
            while(it.hasNext()){
                String key=it.next();
                // Every key comes from keys(), so optString never falls back to its default here.
                // Non-string values become their text form, for example the number 6 becomes "6".
                map.put(key,obj.optString(key));
            }
        }
        return map;
    }
}
