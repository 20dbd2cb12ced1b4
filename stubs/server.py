#!/usr/bin/env python3
"""Stand-in for the app's PHP web server (not to be had here): a small working replacement.

Serves the paths that the app posts JSON to, from a data file of users, their devices and each
device's pictures, and keeps there what the app writes (the SMS flag, the app's messages).

    python3 stubs/server.py PORT [DATA_FILE]     (DATA_FILE: stubs/server-data.json)

A picture is the doorbell's hex text: the JPEG, then the battery level in two digits (of 64),
then a four-digit trailer. Picture 1 is the newest.
"""
import json
import os
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

LOCK = threading.Lock()
DATA_FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'server-data.json')


def load():
    with open(DATA_FILE, encoding='utf-8') as f:
        return json.load(f)


def save(data):
    with open(DATA_FILE, 'w', encoding='utf-8') as f:
        json.dump(data, f, indent=1)


def status_answer(status, message):
    return {'status': status, 'message': message}


def user_answer(name, user, message):
    return {'status': 0, 'message': message, 'username': name, 'fullname': user['fullname'],
            'apptoken': user['apptoken']}


def login(data, req):
    user = data['users'].get(req.get('username', ''))
    if user is None or user['password'] != req.get('password'):
        return status_answer(1, 'Invalid username or password')
    return user_answer(req['username'], user, 'Login successful')


def register(data, req):
    name, password, fullname = (req.get(k, '').strip() for k in ('username', 'password', 'fullname'))
    if not (name and password and fullname):
        return status_answer(2, 'Username, password and full name are needed')
    if name in data['users']:
        return status_answer(1, 'This username is taken')
    user = {'password': password, 'fullname': fullname, 'apptoken': 'app-' + secrets.token_hex(8),
            'sms': 'N', 'devices': []}
    data['users'][name] = user
    save(data)
    return user_answer(name, user, 'Sign-up successful')


def set_sms(data, req):
    user = data['users'].get(req.get('username', ''))
    if user is None:
        return status_answer(1, 'Unknown user')
    if req.get('is_processed') not in ('Y', 'N'):
        return status_answer(2, 'is_processed must be Y or N')
    user['sms'] = req['is_processed']
    save(data)
    return status_answer(0, 'SMS alerts are on' if user['sms'] == 'Y' else 'SMS alerts are off')


def devices(data, req):
    user = data['users'].get(req.get('username', ''))
    if user is None:
        return status_answer(1, 'Unknown user')
    answer = {str(i): {'devicename': data['devices'][token]['name'], 'devicetoken': token}
              for i, token in enumerate(user['devices'])}
    answer.update(status_answer(0, '%d devices' % len(user['devices'])))
    return answer


def device_of(data, req):
    return data['devices'].get(req.get('devicetoken', ''))


def picture(data, req):
    device = device_of(data, req)
    if device is None:
        return status_answer(1, 'Unknown device')
    number = str(req.get('nopic', ''))
    if not number.isdigit() or not 1 <= int(number) <= len(device['pictures']):
        return status_answer(2, 'No picture %s' % number)
    messages = device['messages']
    return {'status': 0, 'message': 'Picture ' + number, 'UserToken': req['devicetoken'],
            'UserCom': messages[-1]['appmessage'] if messages else '',
            'UserData': device['pictures'][int(number) - 1]}


def live_picture(data, req):
    device = device_of(data, req)
    if device is None:
        return status_answer(1, 'Unknown device')
    if not device['pictures']:
        return status_answer(2, 'No picture yet')
    owner = next(name for name, user in data['users'].items() if req['devicetoken'] in user['devices'])
    return {'status': 0, 'message': 'Live picture', 'UserId': owner, 'UserData': device['pictures'][0]}


def app_message(data, req):
    device = device_of(data, req)
    if device is None:
        return status_answer(1, 'Unknown device')
    if not req.get('appmessage'):
        return status_answer(2, 'No message')
    device['messages'].append({k: req.get(k, '') for k in ('username', 'fullname', 'apptoken', 'appmessage')})
    save(data)
    return status_answer(0, 'Message sent')


ROUTES = {
    '/member/login.php': login,
    '/member/register.php': register,
    '/sms/set_activated_smsuser.php': set_sms,
    '/devices/devices_read_write/read_selected_user_devices.php': devices,
    '/chm_tcp_multi/message_post/read_selected_user_pics.php': picture,
    '/chm_tcp_multi/message_post/read_live_user_pics.php': live_picture,
    '/chm_tcp_multi/message_post/write_user1_messages.php': app_message,
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        route = ROUTES.get(self.path)
        if route is None:
            self.send_error(404)
            return
        try:
            req = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'{}')
        except ValueError:
            self.send_error(400)
            return
        with LOCK:
            answer = route(load(), req)
        body = json.dumps(answer).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write('stub server: %s\n' % (fmt % args))


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
    print('stub server on http://127.0.0.1:%d' % server.server_port, flush=True)
    server.serve_forever()
